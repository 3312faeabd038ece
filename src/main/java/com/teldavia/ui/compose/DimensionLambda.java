/*
 * Keeps a modifier, a spacing and two packed color longs for a ContentComposable.LoadingIndicator
 * call, and replays that call with the Composer given to invoke.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class DimensionLambda implements kotlin.jvm.functions.Function2 {
    public final long foreground;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final long background;

    /**
     * The parameter order differs from the call order: spacing comes first here but second in the
     * call to LoadingIndicator, after modifier.
     */
    public DimensionLambda(float spacing, androidx.compose.ui.Modifier modifier, long background, long foreground, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.background = background;
        this.foreground = foreground;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedFlags gets bit 0 set before updateChangedFlags, while defaultFlags passes through
        // unchanged as the last argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposable.LoadingIndicator(modifier, spacing, background, foreground, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

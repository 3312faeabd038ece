/*
 * Replays ContentComposable.TransparentSurface with a stored modifier and size whenever invoked
 * with a Composer.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;

    public SpacerLambda(androidx.compose.ui.Modifier modifier, float size, int changedFlags) {
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // TransparentSurface takes no defaults word, so only the updated changedFlags follow the
        // composer.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposable.TransparentSurface(modifier, size, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

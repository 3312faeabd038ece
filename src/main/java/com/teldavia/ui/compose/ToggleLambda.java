/*
 * Stores a modifier, a checked state, active and inactive color longs and an elevation, and
 * replays ContentComposable.PageIndicator with them when invoked with a Composer.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final long inactiveColor;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final long activeColor;

    public ToggleLambda(androidx.compose.ui.Modifier modifier, boolean checked, long activeColor, long inactiveColor, float elevation, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Here defaultFlags, not changedFlags, gets bit 0 and goes through updateChangedFlags.
        // changedFlags travels to PageIndicator as the argument before the composer, so swapping
        // the two would change what PageIndicator receives.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
        ContentComposable.PageIndicator(modifier, checked, activeColor, inactiveColor, elevation, changedFlags, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Replays ImageComposables.LoadingIndicator with a stored thickness and flag word whenever invoked
 * with a Composer.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class DividerLambda implements kotlin.jvm.functions.Function2 {
    public final float thickness;
    public final int changedFlags;

    public DividerLambda(float thickness, int changedFlags) {
        this.thickness = thickness;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Here the Integer is unboxed with intValue instead of getClass, with the same effect: a
        // wrong type or null throws, and the value is dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ImageComposables.LoadingIndicator(thickness, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

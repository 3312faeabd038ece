/*
 * Stores the arguments for one DocumentItem call and replays them whenever it is invoked as a
 * two-argument lambda with a Composer and an int. The int argument is read but not used.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;

import app.files.FileInfo;

import kotlin.Unit;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    public ComposableContentLambda(FileInfo fileInfo, float elevation, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, int changedBits, int defaultBits) {
        this.stepInfo = fileInfo;
        this.elevation = elevation;
        this.onAction = actionCallback;
        this.onDismiss = actionCallback2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
        final Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Forces the lowest bit on: stored 4 becomes 5, while 5 stays 5. DocumentItem has no
        // defaulted parameter, so defaultBits is not passed.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Bound method references null-check their receiver when created, so a null onAction or
        // onDismiss throws here before DocumentItem runs.
        KycComponentsKt.DocumentItem(this.stepInfo, this.elevation, (kotlin.jvm.functions.Function0) this.onAction::invoke, (kotlin.jvm.functions.Function0) this.onDismiss::invoke, composer, changed);
        return Unit.INSTANCE;
    }

    public final FileInfo stepInfo;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;
}

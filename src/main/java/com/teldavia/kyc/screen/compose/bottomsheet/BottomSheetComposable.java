/*
 * Replays a sheet composable with the captured modifier and two callbacks, calling one of three
 * Sheet functions chosen by branch. Every branch adds the low bit to changedFlags before handing
 * it on. The Composer comes from the first argument.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BottomSheetComposable implements Function2 {

    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changedFlags;
    /**
     * Any value other than 0 or 1 takes the default case.
     */
    public final int branch;

    public BottomSheetComposable(final Modifier modifier, final Function0 onDismiss, final Function0 onConfirm, final int changedFlags, final int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        switch (this.branch) {
            case 0 -> {
                // Forces the low bit, so a stored changedFlags of 6 is handed on as 7.
                service.ServiceLocator.Sheet(this.modifier, this.onDismiss, this.onConfirm, runtime, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
            }
            case 1 -> io.sentry.config.a_2.D(this.modifier, this.onDismiss, this.onConfirm, runtime, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
            // Reached for 2, for negative values and for anything above 1.
            default -> results.ExceptionResults.Sheet(this.modifier, this.onDismiss, this.onConfirm, runtime, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
        }
        return Unit.INSTANCE;
    }
}

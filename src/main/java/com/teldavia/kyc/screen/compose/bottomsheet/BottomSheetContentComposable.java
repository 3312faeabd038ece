/*
 * Replays one of four sheet-content composables, chosen by branch, with the captured modifier and
 * two callbacks. The flags each branch passes are fixed constants, not values taken from the
 * caller.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BottomSheetContentComposable implements Function2 {

    public final Modifier modifier;
    public final Function0 onClose;
    public final Function0 onAction;
    public final int branch;

    /**
     * changedFlags is not stored, so it never reaches the called functions.
     */
    public BottomSheetContentComposable(final Modifier modifier, final Function0 onClose, final Function0 onAction, final int changedFlags, final int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        // Branches 0 and 1 pass 439, while branch 2 and the default pass 391.
        switch (this.branch) {
            case 0 -> {
                service.ServiceLocator.SheetContent(this.modifier, this.onClose, this.onAction, runtime, androidx.compose.runtime.b_2.D(439));
            }
            case 1 -> com.google.firebase.b_2.b(this.modifier, this.onClose, this.onAction, runtime, androidx.compose.runtime.b_2.D(439));
            case 2 -> io.sentry.config.a_2.G(this.modifier, this.onClose, this.onAction, runtime, androidx.compose.runtime.b_2.D(391));
            // Reached for branch 3, for any higher value and for negative values.
            default -> results.ExceptionResults.SheetContent(this.modifier, this.onClose, this.onAction, runtime, androidx.compose.runtime.b_2.D(391));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays either ActionLabel or TextLabel with the captured number and value. It takes the
 * Composer from the first argument and picks the call by branch.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextComposable implements Function2 {

    public final int number;
    public final Object value;
    public final int branch;

    /**
     * changedFlags is not stored; the calls use fixed flags of 49 and 1 instead.
     */
    public TextComposable(final int number, final int changedFlags, final int branch, final Object value) {
        this.branch = branch;
        this.number = number;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        // value must be a Function0 for branch 0, and a String or null for any other branch;
        // otherwise the cast throws ClassCastException.
        switch (this.branch) {
            case 0 -> {
                // Only branch 0 reaches ActionLabel; every other value, negatives included,
                // reaches TextLabel.
                KycComponentsKt.ActionLabel(this.number, (Function0)value, runtime, androidx.compose.runtime.b_2.D(49));
            }
            default -> KycComponentsKt.TextLabel(this.number, (String)value, runtime, androidx.compose.runtime.b_2.D(1));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays one of two composables that take two booleans. In branch 0 it calls SubmitButton with an
 * onClick callback. In every other branch it calls VerificationStepItem with a verification step.
 * Each constructor fixes the branch and what the shared value field holds.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;

import com.teldavia.kyc.model.VerificationStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComponentBooleanComposable implements Function2 {

    /**
     * A Function0 in branch 0 and a VerificationStep in branch 1; invoke casts it by branch.
     */
    public final Object value;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final int branch;

    /**
     * changedFlags is dropped; both branches always pass the same constant flags.
     */
    public ComponentBooleanComposable(final boolean isEnabled, final boolean isLoading, final Function0 onClick, final int changedFlags) {
        this.branch = 0;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.value = onClick;
    }

    /**
     * canProceed and isSubmitting fill the same two boolean fields the submit button uses.
     */
    public ComponentBooleanComposable(final VerificationStep verification, final boolean canProceed, final boolean isSubmitting, final int changedFlags) {
        this.branch = 1;
        this.value = verification;
        this.isEnabled = canProceed;
        this.isLoading = isSubmitting;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        switch (this.branch) {
            case 0 -> {
                KycComponentsKt.SubmitButton(this.isEnabled, this.isLoading, (Function0)value, runtime, androidx.compose.runtime.b_2.D(1));
            }
            // Any branch other than 0 lands here, including negative values.
            default -> KycComponentsKt.VerificationStepItem((VerificationStep)value, this.isEnabled, this.isLoading, runtime, androidx.compose.runtime.b_2.D(1));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays one KYC form composable, picked by branch, with a shared modifier, UI state and action
 * callback. Each branch builds the same argument list, so adding a form means one more case of the
 * same shape. The Composer comes from the first argument, and the Integer second argument is read
 * but not used.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.kyc.KycScreenUiState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComponentComposable implements Function2 {

    public final Modifier modifier;
    public final KycScreenUiState state;
    public final Function1 onAction;
    public final int changedFlags;
    /**
     * Fixed at construction; invoke re-reads it on every call, so one instance always renders the
     * same form.
     */
    public final int branch;

    public ComponentComposable(final Modifier modifier, final KycScreenUiState state, final Function1 onAction, final int changedFlags, final int branch) {
        this.branch = branch;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // A first argument that is not a Composer throws ClassCastException before any form is
        // chosen.
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        // Branch picks the content: 0 gives PersonalInfoForm, 1 AddressForm, 2 UploadDocumentForm,
        // and any other value VerifyIdentityView. All receive changedFlags with the low bit set, so 8 becomes
        // 9.
        switch (this.branch) {
            case 0 -> {
                // onAction is passed as a method reference bound to it, so a null onAction throws
                // NullPointerException as soon as the reference is built, before PersonalInfoForm
                // runs.
                KycComponentsKt.PersonalInfoForm(this.modifier, this.state, (kotlin.jvm.functions.Function1) this.onAction::invoke, runtime, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
            }
            case 1 -> KycComponentsKt.AddressForm(this.modifier, this.state, (kotlin.jvm.functions.Function1) this.onAction::invoke, runtime, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
            case 2 -> KycComponentsKt.UploadDocumentForm(this.modifier, this.state, (kotlin.jvm.functions.Function1) this.onAction::invoke, runtime, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
            // Also reached for negative branch values, not just for 3.
            default -> KycComponentsKt.VerifyIdentityView(this.modifier, this.state, (kotlin.jvm.functions.Function1) this.onAction::invoke, runtime, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps an int index to a default value for other components, building or fetching it each time
 * invoke is called. Low indices give a b_2 value built from null, a list of three verification
 * steps, or Unit. The middle range returns empty actions from the login components or string
 * values built by b_2. The rest return empty actions from transfer, contact, filter, linked-text,
 * card, checkbox and dialog components. The index is set once in the constructor and never
 * changes.
 */
package com.teldavia.kyc.screen.compose.componnent;

import com.teldavia.kyc.model.VerificationStep$HomeAddress;
import com.teldavia.kyc.model.VerificationStep$PersonalInfo;
import com.teldavia.kyc.model.VerificationStep$VerifyIdentity;
import com.teldavia.registration.screen.compose.componnet.ComposableSingletons$LoginComposeComponnetKt;
import com.teldavia.transfer.screen.compose.ComposableSingletons$TransferBottomSheetListKt;
import com.teldavia.ui.compose.ComposableSingletons$ContactUsBottomSheetViewKt;
import com.teldavia.ui.compose.ComposableSingletons$FilterButtonKt;
import com.teldavia.ui.compose.ComposableSingletons$PartiallyLinkedTextKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaCardKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaCheckboxKt;
import com.teldavia.ui.compose.ComposableSingletons$TeldaViaDialogKt;

import com.teldavia.kyc.model.VerificationStep;

import kotlin.Unit;

public final class ComposableSingletonsProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch taken by every call to invoke on this instance.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Any index from 29 upward, and any negative index, falls through to the dialog action.
        switch (this.index) {
            // Passes null to u and returns whatever it gives, with no further handling.
            case 0: return androidx.compose.runtime.b_2.u(null);
            // The three steps are passed in a fixed order: PersonalInfo, HomeAddress, then
            // VerifyIdentity; reordering this array changes the order K receives.
            case 1: return org.mockito.internal.progress.c.K(new VerificationStep[]{VerificationStep$PersonalInfo.INSTANCE, VerificationStep$HomeAddress.INSTANCE, VerificationStep$VerifyIdentity.INSTANCE});
            // Returns Unit.INSTANCE itself, not an action, so callers of index 2 get a plain
            // value.
            case 2: return Unit.INSTANCE;
            // Indices 3 through 15 each return one action from the login component singletons, one
            // per index.
            case 3: return ComposableSingletons$LoginComposeComponnetKt.emptyLoginAction();
            case 4: return ComposableSingletons$LoginComposeComponnetKt.emptyEmailAction();
            case 5: return ComposableSingletons$LoginComposeComponnetKt.emptyPasswordAction();
            case 6: return ComposableSingletons$LoginComposeComponnetKt.emptyPhoneAction();
            case 7: return ComposableSingletons$LoginComposeComponnetKt.emptyCodeAction();
            case 8: return ComposableSingletons$LoginComposeComponnetKt.emptySubmitAction();
            case 9: return ComposableSingletons$LoginComposeComponnetKt.emptyBackAction();
            case 10: return ComposableSingletons$LoginComposeComponnetKt.emptyForgotAction();
            case 11: return ComposableSingletons$LoginComposeComponnetKt.emptyResendAction();
            case 12: return ComposableSingletons$LoginComposeComponnetKt.emptyTermsAction();
            case 13: return ComposableSingletons$LoginComposeComponnetKt.emptyGoogleAction();
            case 14: return ComposableSingletons$LoginComposeComponnetKt.emptySignUpAction();
            case 15: return ComposableSingletons$LoginComposeComponnetKt.emptyDismissAction();
            // Indices 16, 17 and 19 pass an empty string to u, while index 18 passes a fixed
            // literal.
            case 16: return androidx.compose.runtime.b_2.u("");
            case 17: return androidx.compose.runtime.b_2.u("");
            case 18: return androidx.compose.runtime.b_2.u("+98");
            case 19: return androidx.compose.runtime.b_2.u("");
            case 20: return ComposableSingletons$TransferBottomSheetListKt.ignoreAction();
            case 21: return ComposableSingletons$ContactUsBottomSheetViewKt.emptyAction();
            case 22: return ComposableSingletons$FilterButtonKt.noOpAction();
            case 23: return ComposableSingletons$FilterButtonKt.emptyAction();
            case 24: return ComposableSingletons$PartiallyLinkedTextKt.emptyOtherLinkAction();
            case 25: return ComposableSingletons$PartiallyLinkedTextKt.emptyLinkAction();
            case 26: return ComposableSingletons$TeldaViaCardKt.emptyCardAction();
            case 27: return ComposableSingletons$TeldaViaCardKt.emptyButtonAction();
            case 28: return ComposableSingletons$TeldaViaCheckboxKt.emptyCheckboxAction();
            default: return ComposableSingletons$TeldaViaDialogKt.emptyDialogAction();
        }
    }

    /**
     * No check is made on index here; out-of-range values are handled only by the default branch
     * of invoke.
     */
    public ComposableSingletonsProvider(int index) {
        this.index = index;
    }
}

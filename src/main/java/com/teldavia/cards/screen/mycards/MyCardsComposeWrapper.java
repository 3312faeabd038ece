/*
 * Calls one of five composable content functions with two stored arguments, chosen by variant:
 * card details, personal information, a verification step, a_2.h or b_2.b. The composer comes from
 * invoke's first argument. The second argument is unboxed but not used, so each call forwards the
 * stored changedFlags instead.
 */
package com.teldavia.cards.screen.mycards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.kyc.model.VerificationStep;
import app.mycards.state.MyCardsScreenUiState;

import com.teldavia.kyc.screen.compose.componnent.KycComponentsKt;
import com.teldavia.kyc.screen.compose.componnent.PersonalInformationState;

import uistate.UiState;

import i8.k;
import i8.n_2;

import kotlin.Unit;

public final class MyCardsComposeWrapper implements n_2 {
    public final int changedFlags;
    public final Object first;
    public final Object second;
    /**
     * Fixed at construction, so every invoke on one instance reaches the same content function,
     * with first and second cast to that function's parameter types.
     */
    public final int variant;

    public MyCardsComposeWrapper(int changedFlags, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant2 = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant2) {
            case 0:
                // The flags are ORed with 1 before being passed on, so the lowest bit is always
                // set. For example, 6 becomes 7 and 7 stays 7.
                MyCardsComposablesKt.renderCardDetails((MyCardsScreenUiState) this.first, (k) this.second, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1));
                break;
            case 1:
                KycComponentsKt.PersonalInformationContent((PersonalInformationState) this.first, (k) this.second, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1));
                break;
            case 2:
                KycComponentsKt.VerificationStepContent((VerificationStep) this.first, (Modifier) this.second, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1));
                break;
            case 3:
                kotlin.reflect.full.a_2.h((UiState) this.first, (k) this.second, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1));
                break;
            // Any variant outside 0 to 3 lands here, with first cast to Modifier and second to k.
            default:
                androidx.media3.common.util.b_2.b((Modifier) this.first, (k) this.second, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packages the arguments of one of six composable screens so that a later two-argument invoke,
 * given the composer and an Integer, renders it and returns Unit. The variant picks the target and
 * how first, second and third are cast back: 0 update sheet, 1 BradeLor screen, 2 cards content, 3
 * transfer-coming-soon menu, 4 personal information, and anything else the option list. Two
 * constructors fix the variant at 1 or 5, and the general one takes it from the caller.
 */
package com.teldavia.android.presentation.splash;

import android.app.Activity;

import androidx.compose.ui.Modifier;

import app.kyc.KycScreenUiState;
import app.menu.MenuScreenUiState;
import app.mycards.state.MyCardsScreenUiState;
import appmodel.Update;

import com.teldavia.cards.screen.bradelor.BradeLorScreenKt;
import com.teldavia.cards.screen.mycards.MyCardsComposablesKt;
import com.teldavia.home.screen.menu.MenuScreenKt;
import com.teldavia.kyc.screen.compose.componnent.KycComponentsKt;
import com.teldavia.kyc.screen.compose.componnent.PersonalInformationState;
import com.teldavia.ui.compose.ComposeComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.u_2;

public final class SplashContentLambda implements Function2 {
    // Always the change-card-pin variant; the second int is not used
    public SplashContentLambda(int value, int unused, Modifier modifier, Function1 valueCallback2, u_2 flow) {
        // Puts modifier, flow and callback in the slots from which the variant-1 branch casts them
        // back.
        this.variant = 1;
        this.first = modifier;
        this.value = value;
        this.second = flow;
        this.third = valueCallback2;
    }

    public SplashContentLambda(Object first, Object second, Object third, int value, int variant) {
        // The caller must pass first, second and third in the types the chosen variant casts to,
        // or invoke throws ClassCastException. A variant outside 0 to 4 is rendered as the option
        // list.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    // Always the option-list variant; the last int is not used
    public SplashContentLambda(Modifier modifier, List list, int value, Function1 valueCallback2, int unused) {
        // Variant 5 falls to the default branch, the only one that reads a List.
        this.variant = 5;
        this.first = modifier;
        this.second = list;
        this.value = value;
        this.third = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 2, 3 and 4 pass b_2.D(value | 1), so value 6 becomes 7 and 7 stays 7. Case 1
        // and default instead pass value as a screen argument and use fixed constants for flags.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Update update = (Update) this.second;
                Function0 actionCallback = (Function0) this.third;
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                SplashScreenKt.UpdateBottomSheetContent(modifier, update, actionCallback, composer, androidx.compose.runtime.b_2.D(this.value | 1));
                break;
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                u_2 flow = (u_2) this.second;
                Function1 valueCallback2 = (Function1) this.third;
                androidx.compose.runtime.i_2 composer2 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                // The fixed 1 means value does not influence these flags.
                int flags2 = androidx.compose.runtime.b_2.D(1);
                BradeLorScreenKt.BradeLorScreen(modifier2, this.value, flow, valueCallback2, composer2, flags2);
                break;
            case 2:
                Modifier modifier3 = (Modifier) this.first;
                MyCardsScreenUiState myCardsScreenUiState = (MyCardsScreenUiState) this.second;
                Function1 valueCallback22 = (Function1) this.third;
                androidx.compose.runtime.i_2 composer3 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                MyCardsComposablesKt.CardsContent(modifier3, myCardsScreenUiState, valueCallback22, composer3, androidx.compose.runtime.b_2.D(this.value | 1));
                break;
            case 3:
                // This is the only variant without a Modifier: first is the menu UI state and
                // third an Activity.
                MenuScreenUiState menuScreenUiState = (MenuScreenUiState) this.first;
                Function1 valueCallback23 = (Function1) this.second;
                Activity activity = (Activity) this.third;
                androidx.compose.runtime.i_2 composer4 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                MenuScreenKt.TransferComingSoon(menuScreenUiState, valueCallback23, activity, composer4, androidx.compose.runtime.b_2.D(this.value | 1));
                break;
            case 4:
                PersonalInformationState personalInformationState = (PersonalInformationState) this.first;
                KycScreenUiState kycScreenUiState = (KycScreenUiState) this.second;
                Function1 valueCallback24 = (Function1) this.third;
                androidx.compose.runtime.i_2 composer5 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                KycComponentsKt.PersonalInformationContent(personalInformationState, kycScreenUiState, valueCallback24, composer5, androidx.compose.runtime.b_2.D(this.value | 1));
                break;
            default:
                Modifier modifier4 = (Modifier) this.first;
                List list = (List) this.second;
                Function1 valueCallback25 = (Function1) this.third;
                androidx.compose.runtime.i_2 composer6 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                // A fixed constant stands in place of value | 1, because value goes to OptionList
                // as an argument.
                int flags6 = androidx.compose.runtime.b_2.D(3073);
                ComposeComponents.OptionList(modifier4, list, this.value, valueCallback25, composer6, flags6);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int variant;
    /**
     * Typed Object because its meaning varies: a Modifier in 0, 1, 2 and default, menu UI state in
     * 3, and personal information state in 4.
     */
    public final Object first;
    /**
     * Depending on variant, this is either folded into the flags or passed as a screen argument.
     */
    public final int value;
    public final Object second;
    /**
     * A callback in every variant except 3, where it holds the Activity.
     */
    public final Object third;
}

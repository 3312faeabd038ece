/*
 * Renders one of six full screens, each given the same modifier, ui state flow and event callback.
 * contentId picks the screen: 0 is cards, 1 is change password, 2 is forgotten password, 3 is
 * login and 4 is transactions. Any other value, negative ones included, shows the transfer screen.
 * invoke's first argument is cast to the composer. Its integer argument is unboxed but otherwise
 * ignored.
 */
package com.teldavia.cards.screen.mycards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.teldavia.registration.screen.changepassword.ChangePasswordScreenKtKt;
import com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenKt;
import com.teldavia.registration.screen.login.LoginScreenKtKt;
import com.teldavia.transactions.screen.TransactionsScreenKt;
import com.teldavia.transfer.screen.TransferScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public final class MyCardsScreenContentLambda implements Function2 {
    /**
     * Set once in the constructor, so one instance always draws the same screen. For example, an
     * instance built with 3 always shows the login screen.
     */
    public final int contentId;
    public final Modifier modifier;
    public final StateFlow uiState;
    public final Function1 onEvent;

    public MyCardsScreenContentLambda(int changed, int contentId, Modifier modifier, Function1 onEvent, StateFlow uiState) {
        this.contentId = contentId;
        this.modifier = modifier;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int contentId2 = this.contentId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (contentId2) {
            case 0:
                // Every branch passes updateChangedFlags(1) rather than the incoming integer, so
                // whichever screen is chosen receives the same changed value.
                MyCardsScreenKt.CardsScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ChangePasswordScreenKtKt.ChangePasswordScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ForgetPasswordScreenKt.ForgetPasswordScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                LoginScreenKtKt.LoginScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                TransactionsScreenKt.TransactionsScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                TransferScreenKt.TransferScreen(this.modifier, this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

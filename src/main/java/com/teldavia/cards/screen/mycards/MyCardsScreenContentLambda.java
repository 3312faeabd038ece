package com.teldavia.cards.screen.mycards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.registration.screen.changepassword.ChangePasswordScreenKt;
import com.teldavia.registration.screen.login.LoginScreenKt;
import com.teldavia.transfer.screen.TransferScreenKt;

import i8.n_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.u_2;

/**
 * Renders one of several screens with the same modifier, state and event callback. contentId picks
 * the screen and is fixed at construction.
 */
public final class MyCardsScreenContentLambda implements n_2 {
    public final int contentId;
    public final Modifier modifier;
    public final u_2 uiState;
    public final i8.k onEvent;

    public MyCardsScreenContentLambda(int changed, int contentId, Modifier modifier, i8.k onEvent, u_2 uiState) {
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
        // Ids 0 to 4 map to fixed screens. Any other id, negative ones included, renders
        // TransferScreen.
        switch (contentId2) {
            case 0:
                // Each branch casts nothing, so the receiving screen must accept these argument
                // types as given.
                MyCardsComposablesKt.CardsScreen(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 1:
                ChangePasswordScreenKt.ChangePasswordScreen(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 2:
                androidx.media3.common.util.b_2.a(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 3:
                LoginScreenKt.LoginScreen(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
            case 4:
                kotlin.reflect.full.a_2.g(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                TransferScreenKt.TransferScreen(this.modifier, this.uiState, this.onEvent, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

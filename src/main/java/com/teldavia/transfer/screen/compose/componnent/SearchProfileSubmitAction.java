/*
 * Reads the form values held in Compose state objects. When the amount text parses as a number, it
 * packs them into a TransferDto and passes a TransferScreenEvent.SearchProfile to the onEvent
 * callback. If the amount does not parse, it clears the amount text and sends nothing. The
 * selected index picks an optional favorite from the user profile's favorites list and also sets
 * the DTO's selection flag and index.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.transfer.state.TransferScreenUiState;

import com.teldavia.transfer.screen.event.TransferScreenEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.TransferMethod;
import transfer.CountryCode;
import transfer.TransferDto;

import tr.com.welvavan.android.utils.extension.string.StringExtensionsKtKt;

import user.model.Favorite;
import user.model.ProfileDto;

public final class SearchProfileSubmitAction implements Function0 {
    public final MutableState amountState;
    public final MutableState emailState;
    public final MutableState ibanState;
    public final MutableState nameState;
    public final MutableState phoneCodeState;
    public final MutableState phoneState;
    /**
     * Index into the profile's favorites, where -1 is carried into the DTO as a false selection
     * flag.
     */
    public final MutableIntState selectedIndexState;
    /**
     * Holds a TransferMethod that decides whether the email or the phone number is sent.
     */
    public final MutableState typeState;
    public final Function1 onEvent;
    public final TransferScreenUiState uiState;

    public SearchProfileSubmitAction(TransferScreenUiState transferScreenUiState, Function1 onEvent, MutableState amountState, MutableIntState selectedIndexState, MutableState nameState, MutableState typeState, MutableState emailState, MutableState phoneCodeState, MutableState phoneState, MutableState ibanState) {
        this.uiState = transferScreenUiState;
        this.onEvent = onEvent;
        this.amountState = amountState;
        this.selectedIndexState = selectedIndexState;
        this.nameState = nameState;
        this.typeState = typeState;
        this.emailState = emailState;
        this.phoneCodeState = phoneCodeState;
        this.phoneState = phoneState;
        this.ibanState = ibanState;
    }

    @Override
    public final Object invoke() {
        String str;
        String phone;
        Favorite favorite;
        String str2 = (String) this.amountState.getValue();


        Double amount = StringExtensionsKtKt.parseLocalizedNumber(str2);
        // Only a null parse result leads to the else branch, so a parsed 0.0 still sends the
        // event.
        if (amount != null) {
            ProfileDto userInfo = this.uiState.getUserInfo();
            MutableIntState h1Var = this.selectedIndexState;
            List list;
            // getOrNull returns null for an index outside the list, so -1 or a stale index gives
            // no favorite instead of throwing.
            if (userInfo != null && (list = userInfo.getFavorites()) != null) {
                favorite = (Favorite) CollectionsKt.getOrNull(list, h1Var.getIntValue());
            } else {
                favorite = null;
            }
            // The amount text is parsed again for the transfer itself.
            Double parsedAmount = StringExtensionsKtKt.parseLocalizedNumber((String) this.amountState.getValue());
            // Falls back to 0.0 if this second parse yields null.
            double doubleValue = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;
            String str3 = (String) this.nameState.getValue();

            // Only the field for the chosen method is filled and the other one becomes empty, so
            // with Email the phone is sent as an empty string.
            if ((TransferMethod) this.typeState.getValue() == TransferMethod.Email) {
                str = (String) this.emailState.getValue();
            } else {
                str = "";
            }

            if ((TransferMethod) this.typeState.getValue() == TransferMethod.Phone) {
                // Code and number are joined with no separator, so code 44 and number 7000 give
                // 447000.
                phone = (String) this.phoneCodeState.getValue() + (String) this.phoneState.getValue();
            } else {
                phone = "";
            }

            CountryCode countryCode = (CountryCode) this.ibanState.getValue();
            // An id of 0 is sent when no favorite was found at the index.
            long j = favorite != null ? favorite.getId() : 0L;
            // True whenever the index is not -1, even when no favorite was found, so index 5 in a
            // list of 3 gives true with id 0.
            boolean z = h1Var.getIntValue() != -1;
            int j3 = h1Var.getIntValue();
            // Argument order is amount, name, email, phone, country code, favorite id, selection
            // flag and index.
            TransferDto transferDto = new TransferDto(doubleValue, str3, str, phone, countryCode, j, z, j3);
            TransferScreenEvent.SearchProfile searchProfileEvent = new TransferScreenEvent.SearchProfile(transferDto);
            this.onEvent.invoke(searchProfileEvent);
        } else {
            // Clears the amount text, and no event is sent in this case.
            this.amountState.setValue("");
        }



        return Unit.INSTANCE;
    }
}

/*
 * Once userCards is present, closes the status bottom sheet, and also opens the success dialog
 * when changeCardStatus is set.
 */
package com.teldavia.cards.screen.mycards

import androidx.compose.runtime.MutableState
import app.mycards.state.MyCardsScreenUiState

internal suspend fun cardsScreenContentEffect(
    uiState: MyCardsScreenUiState,
    showChangeCardStatusBottomSheet: MutableState<Boolean>,
    showSuccessDialog: MutableState<Boolean>
) {
    uiState.userCards?.let {
        showChangeCardStatusBottomSheet.value = false
        if (uiState.changeCardStatus) {
            showSuccessDialog.value = true
        }
    }
}

/*
 * Raises the local dialog flag when the ui state asks for success.
 */
package com.teldavia.cards.screen.bradelor

import androidx.compose.runtime.MutableState
import app.bradelor.BradeLorScreenUiState

internal suspend fun bradeLorScreenContentEffect(
    uiState: BradeLorScreenUiState,
    showSuccessDialog: MutableState<Boolean>,
) {
    // Only ever sets it to true and never clears it.
    if (uiState.showSuccessDialog) {
        showSuccessDialog.value = true
    }
}

/*
 * Seeds an empty phone-prefix field with the first prefix from the UI state; existing input or an
 * empty prefix list leaves it untouched.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.runtime.MutableState
import app.transfer.state.TransferScreenUiState

internal suspend fun prefillPhonePrefix(uiState: TransferScreenUiState, phonePrefix: MutableState<String>) {
    if (uiState.phonePrefix.isNotEmpty() && phonePrefix.value.isEmpty()) {
        phonePrefix.value = uiState.phonePrefix.first()
    }
}

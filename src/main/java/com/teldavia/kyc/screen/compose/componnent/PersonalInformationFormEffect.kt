/*
 * When composed, fills an empty phone prefix with the first prefix that uiState offers.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.kyc.KycScreenUiState

@Composable
internal fun PersonalInformationFormEffect(
    uiState: KycScreenUiState,
    state: PersonalDetailsState,
) {
    // The second key is the state holder rather than its value, so typing a prefix does not
    // restart the effect; only a blank prefix is replaced.
    LaunchedEffect(uiState.phonePrefix, state.phonePrefix) {
        if (uiState.phonePrefix.isNotEmpty() && state.phonePrefix.value.isBlank()) {
            state.phonePrefix.value = uiState.phonePrefix.first()
        }
    }
}

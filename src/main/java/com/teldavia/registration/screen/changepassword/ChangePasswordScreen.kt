/*
 * Copies the view model's showBiometricBottomSheet flag into the caller's local sheet state each
 * time that flag changes.
 */
package com.teldavia.registration.screen.changepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.changepassword.ChangePasswordScreenUiState

@Composable
internal fun syncShowBiometricSheet(
    changePasswordScreenUiState: State<ChangePasswordScreenUiState>,
    showBiometricSheet: MutableState<Boolean>
) {
    // Keyed on the flag, so changes to showBiometricSheet made elsewhere persist until the flag
    // itself changes.
    LaunchedEffect(changePasswordScreenUiState.value.showBiometricBottomSheet) {
        showBiometricSheet.value = changePasswordScreenUiState.value.showBiometricBottomSheet
    }
}

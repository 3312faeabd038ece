/*
 * After a 300 ms pause, opens the biometric prompt only when the UI state enables biometrics and
 * is on the PIN page.
 */
package com.teldavia.registration.screen.login

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.State
import app.login.ui.LoginPage
import app.login.ui.LoginScreenUiState
import kotlinx.coroutines.delay

class LoginScreenBiometricEffect(
    private val biometricPrompt: BiometricPrompt,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val loginUiState: State<LoginScreenUiState>,
) {
    suspend operator fun invoke() {
        delay(300)

        // The state is read after the delay, so changes made during the pause take effect.
        if (loginUiState.value.isEnableBiometric && loginUiState.value.currentPage == LoginPage.PIN) {
            biometricPrompt.authenticate(promptInfo)
        }
    }
}

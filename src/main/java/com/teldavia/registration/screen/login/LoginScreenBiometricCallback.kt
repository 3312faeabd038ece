/*
 * Forwards BiometricPrompt authentication outcomes to three caller-supplied lambdas, turning the
 * error message into a String.
 */
package com.teldavia.registration.screen.login

import androidx.biometric.BiometricPrompt

class LoginScreenBiometricCallback(
    private val onError: (Int, String) -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        onError(errorCode, errString.toString())
    }

    override fun onAuthenticationFailed() {
        onFailed()
    }

    /**
     * The result object is dropped, so any crypto object it carries never reaches onSuccess.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess()
    }
}

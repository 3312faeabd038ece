/*
 * Holds biometric availability; defaults mean no biometrics and no authentication.
 */
package app.biometric

data class BiometricStatus(
    val isAvailable: Boolean,
    val errorType: BiometricErrorType = BiometricErrorType.ERROR_NO_BIOMETRICS,
    val canAuthenticate: Boolean = false,
)

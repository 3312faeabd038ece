/*
 * Wraps a BiometricCredentialStore passed in at construction and kept private.
 */
package biometric

import com.platform.biometric.data.repository.BiometricCredentialStore

class BiometricPromptHandler(
    private val biometricRepository: BiometricCredentialStore
)  {
}

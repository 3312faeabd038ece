/*
 * Wraps a BiometricCredentialStore passed in at construction and kept private.
 */
package biometric

import com.platform.biometric.data.repository.BiometricCredentialStore

class BiometricSettingsProvider(
    private val biometricRepository: BiometricCredentialStore
) {
}

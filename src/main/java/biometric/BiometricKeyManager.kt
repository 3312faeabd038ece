package biometric

import com.platform.biometric.data.repository.BiometricCredentialStore

/**
 * Keeps a private BiometricCredentialStore; no key members are declared here.
 */
class BiometricKeyManager(
    private val biometricRepository: BiometricCredentialStore
)  {
}

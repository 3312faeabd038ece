package biometric

import com.platform.biometric.data.repository.BiometricCredentialStore

/**
 * Keeps a private BiometricCredentialStore and declares no members of its own.
 */
class BiometricStatusProvider(
    private val biometricRepository: BiometricCredentialStore
)  {
}

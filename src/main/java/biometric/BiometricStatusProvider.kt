package biometric

import com.platform.biometric.data.repository.BiometricCredentialStore

/**
 * Holds the BiometricCredentialStore whose context BiometricAuthenticator asks for the status.
 */
class BiometricStatusProvider(
    val biometricRepository: BiometricCredentialStore
)  {
}

/*
 * Loads the saved biometric user credentials from the injected BiometricCredentialStore when an
 * instance is called like a function; the result may be null.
 */
package biometric

import app.biometric.UserCredentials
import com.platform.biometric.data.repository.BiometricCredentialStore

/**
 * Gets the stored biometric credentials for BiometricAuthenticator.getUserCredentials.
 */
class BiometricKeyManager(
    private val biometricRepository: BiometricCredentialStore
)  {
    operator fun invoke(): UserCredentials? = biometricRepository.loadCredentials()
}

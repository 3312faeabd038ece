/*
 * Reports whether strong biometric authentication can be used, returns saved biometric
 * credentials, and creates a keystore AES key that needs strong biometric authentication. The
 * status comes from BiometricManager, using the context held by the status provider's repository.
 * Credentials come from invoking the key-manager dependency. Key creation works only against the
 * Android Keystore and reports its outcome as a boolean instead of throwing.
 */
package app.biometric2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import app.biometric.BiometricErrorType
import app.biometric.BiometricStatus
import app.biometric.UserCredentials
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricAuthenticator(
    private val checkBiometricStatusUseCase: BiometricStatusProvider,
    private val setupBiometricKeyUseCase: BiometricSettingsProvider,
    isUserRegisteredUseCase: IsUserRegisteredUseCase,
    private val saveUserBiometricUseCase: BiometricPromptHandler,
    private val getUserCredentialsUseCase: BiometricKeyManager,
    private val clearUserCredentialsUseCase: BiometricLoginProvider,
) {
     /**
      * Maps the BIOMETRIC_STRONG check to a status. For example, BIOMETRIC_ERROR_NONE_ENROLLED
      * means the hardware exists but nothing is enrolled, so it gives available with
      * ERROR_NO_BIOMETRICS. Codes with no branch here, such as a required security update, fall to
      * ERROR_UN_KNOWN.
      */
     fun checkBiometricStatus(): BiometricStatus {
        return when (BiometricManager.from(checkBiometricStatusUseCase.biometricRepository.context).canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus(isAvailable = true, canAuthenticate = true)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus(isAvailable = true, errorType = BiometricErrorType.ERROR_NO_BIOMETRICS, false)
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricStatus(isAvailable = false, errorType = BiometricErrorType.ERROR_NOT_SUPPORTED)
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricStatus(isAvailable = false, errorType = BiometricErrorType.ERROR_HW_UNAVAILABLE)
            else -> BiometricStatus(isAvailable = false, errorType = BiometricErrorType.ERROR_UN_KNOWN)
        }
    }

    /**
     * The biometric id and token saved when biometric login was turned on; null when either is
     * missing.
     */
    fun getUserCredentials(): UserCredentials? = getUserCredentialsUseCase()

    /**
     * Returns true once the key is generated; any Exception along the way is printed and gives
     * false.
     */
    fun generateBiometricKey(): Boolean {
        return try {
            // An AndroidKeyStore instance must be loaded, with null parameters, before it can be
            // queried.
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

            keyStore.getKey(BIO_CONSTRAINED_KEY_NAME, null) as SecretKey?
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEY_STORE
            )
            // Any Cipher that uses this key must ask for AES/CBC/PKCS7Padding, or its init is
            // rejected.
            val builder = KeyGenParameterSpec.Builder(
                BIO_CONSTRAINED_KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .apply {
                    // Enrolling a new biometric permanently invalidates the key, so later use
                    // fails and the key has to be generated again.
                    setInvalidatedByBiometricEnrollment(true)
                    // A timeout of 0 means every single use of the key needs its own fresh strong
                    // biometric authentication.
                    setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                }
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
            true
        } catch (error: Exception) {
            error.printStackTrace()
            false
        }
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val BIO_CONSTRAINED_KEY_NAME = "teldavia_biometric_key"
    }
}

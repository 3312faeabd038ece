/*
 * Exercises BiometricAuthenticator against Robolectric's biometric shadow, a
 * SharedPreferences-backed key-value store, and a JCA provider registered under the
 * AndroidKeyStore name. Five of the authenticator's six collaborators are built on one
 * BiometricCredentialStore, so values written through persist are the ones getUserCredentials
 * reads back. Each test configures the shadow or writes keys, calls one authenticator method and
 * checks what comes back. The key test swaps providers and reads the KeyGenParameterSpec that
 * FakeAndroidKeyStore recorded. removeKeyStore restores the provider captured at construction
 * after each test, so every test starts with the same JCA provider list.
 */
package app.biometric2

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.biometric.BiometricErrorType
import app.biometric.UserCredentials
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import com.platform.biometric.data.repository.BiometricCredentialStore
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import persist.KeyValueStorageImpl
import persist.PersistService
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`

/**
 * The biometric service built as the component's providers 48 and 49 build it. The sensor is
 * Robolectric's ShadowBiometricManager. The key test puts a small in-memory AndroidKeyStore that
 * records the spec the key was made with in place of the stand-in every run installs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricAuthenticatorTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * SharedPreferences come from PersistHiltModule's provider method. The tests write keys
     * through this object, and the authenticator reads them back through the store built on it.
     */
    private val persist: PersistService = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Every collaborator below except IsUserRegisteredUseCase gets this one store instance, so
     * they all see the same persisted values.
     */
    private val store = BiometricCredentialStore(application, persist)
    private val authenticator = BiometricAuthenticator(
        BiometricStatusProvider(store),
        BiometricSettingsProvider(store),
        IsUserRegisteredUseCase(),
        BiometricPromptHandler(store),
        BiometricKeyManager(store),
        BiometricLoginProvider(store),
    )
    /**
     * The tests below set the sensor state that checkBiometricStatus reads on this shadow of the
     * BiometricManager system service.
     */
    private val sensor: ShadowBiometricManager =
        Shadow.extract(application.getSystemService(BiometricManager::class.java))

    /** The keystore stand-in every Robolectric run installs (stubs/); this class swaps in its recording one. */
    private val installed: Provider? = Security.getProvider(FakeAndroidKeyStore.NAME)

    /**
     * Runs after each test. It drops whatever provider the test left under the name
     * (FakeAndroidKeyStore, the captured one, or none) and clears the keys map, which lives in the
     * companion and would otherwise carry across tests. It then re-adds the captured provider.
     * Without this, the key test's recording provider and its generated key would leak into later
     * tests in the same JVM.
     */
    @After
    fun removeKeyStore() {
        Security.removeProvider(FakeAndroidKeyStore.NAME)
        FakeAndroidKeyStore.keys.clear()
        installed?.let { Security.addProvider(it) }
    }

    /**
     * NONE_ENROLLED means hardware is present but nothing is enrolled. The expected status is
     * therefore available, not able to authenticate, and ERROR_NO_BIOMETRICS.
     */
    @Test
    fun noEnrolledBiometricIsTheEnrolState() {
        // The shadow answers canAuthenticate with the authenticator type when one is set.
        sensor.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)

        val status = authenticator.checkBiometricStatus()

        assertTrue(status.isAvailable)
        assertFalse(status.canAuthenticate)
        assertEquals(BiometricErrorType.ERROR_NO_BIOMETRICS, status.errorType)
    }

    /**
     * Two sensor states on the same shadow, one after the other: an enrolled strong biometric
     * gives an available status that can authenticate. Type 0 with canAuthenticate false is
     * expected to give an unavailable status with ERROR_NOT_SUPPORTED.
     */
    @Test
    fun enrolledStrongBiometricCanAuthenticateAndNoSensorIsNotSupported() {
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        sensor.setCanAuthenticate(true)
        val enrolled = authenticator.checkBiometricStatus()
        assertTrue(enrolled.isAvailable)
        assertTrue(enrolled.canAuthenticate)

        sensor.setAuthenticatorType(0)
        sensor.setCanAuthenticate(false)
        val none = authenticator.checkBiometricStatus()
        assertFalse(none.isAvailable)
        assertEquals(BiometricErrorType.ERROR_NOT_SUPPORTED, none.errorType)
    }

    /**
     * Credentials are expected only when both persisted values exist. With the id alone the result
     * is null; once the token is written too, the result is UserCredentials(42, "bio-token").
     */
    @Test
    fun credentialsAreReadFromTheKeysTheSetupWrites() {
        persist.putLong(42L, "biometric_id")
        assertNull(authenticator.getUserCredentials())

        persist.putString("biometric_token", "bio-token")
        assertEquals(UserCredentials(42L, "bio-token"), authenticator.getUserCredentials())
    }

    /**
     * With no provider under the AndroidKeyStore name, generateBiometricKey has to report false
     * rather than throw. Once FakeAndroidKeyStore is added, the Generator records the spec the
     * authenticator passed, so its properties can be checked one by one.
     */
    @Test
    fun keyNeedsAStrongBiometricOnEveryUseAndDiesWithNewEnrolment() {
        Security.removeProvider(FakeAndroidKeyStore.NAME)
        assertFalse("no AndroidKeyStore provider, no key", authenticator.generateBiometricKey())

        Security.addProvider(FakeAndroidKeyStore())
        assertTrue(authenticator.generateBiometricKey())

        // getValue throws if nothing was recorded under the alias, which would mean no key was
        // generated through the provider.
        val spec = FakeAndroidKeyStore.specs.getValue("teldavia_biometric_key")
        assertEquals(KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT, spec.purposes)
        assertArrayEquals(arrayOf(KeyProperties.BLOCK_MODE_CBC), spec.blockModes)
        assertArrayEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_PKCS7), spec.encryptionPaddings)
        assertTrue(spec.isUserAuthenticationRequired)
        // A validity of 0 seconds together with the strong biometric type means each use of the
        // key needs its own biometric authentication.
        assertEquals(0, spec.userAuthenticationValidityDurationSeconds)
        assertEquals(KeyProperties.AUTH_BIOMETRIC_STRONG, spec.userAuthenticationType)
        // With this flag set, enrolling a new biometric makes the key permanently unusable.
        assertTrue(spec.isInvalidatedByBiometricEnrollment)
        // A KeyStore must be loaded before it can be queried. Store.engineLoad does nothing, and
        // containsAlias reads the same companion map that Generator filled.
        val keyStore = KeyStore.getInstance(FakeAndroidKeyStore.NAME).apply { load(null) }
        assertTrue(keyStore.containsAlias("teldavia_biometric_key"))
    }
}

/** An in-memory "AndroidKeyStore" for the test: AES keys made from a KeyGenParameterSpec. */
class FakeAndroidKeyStore : Provider(NAME, "1.0", "test AndroidKeyStore") {
    /**
     * Registers two services under the names JCA lookups use: the KeyStore type AndroidKeyStore
     * and the KeyGenerator AES. Each points to a nested class that the framework creates by class
     * name, which is why results are kept in the companion maps rather than in the instances.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Only the spec-taking init is supported; initialising by key size or random alone throws.
     * Calling engineGenerateKey before init fails on the unset lateinit spec.
     */
    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A parameter spec of any other type fails this cast with ClassCastException.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * Both maps are keyed by the alias the caller put in the spec, so Store and the test find
         * the key and spec by that alias. Generating again under the same alias overwrites both
         * entries.
         */
        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(32), "AES")
            specs[spec.keystoreAlias] = spec
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    /**
     * The read side of the in-memory keystore. Lookups, alias listing, size and deletion go to the
     * shared keys map, and certificate queries answer null or false. Every setter throws, so keys
     * enter only through Generator. Load and store do nothing, which lets KeyStore.load(null)
     * succeed.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String?): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Kept in the companion so every Store and Generator instance the provider creates shares the
     * same maps. These maps outlast a single test unless cleared, as removeKeyStore does for keys.
     */
    companion object {
        const val NAME = "AndroidKeyStore"
        val keys = mutableMapOf<String, SecretKey>()
        val specs = mutableMapOf<String, KeyGenParameterSpec>()
    }
}

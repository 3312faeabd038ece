package tr.com.welvavan.android.push

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.biometric2.BiometricAuthenticator
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
import app.locale.LocaleHolder
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigRepository
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import com.platform.biometric.data.repository.BiometricCredentialStore
import com.teldavia.user.data.datasource.local.UserDatabase
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import config.PlatformConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lang.GetCurrentLangUseCase
import model.AuthParentEntity
import language.LocalizedStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import registration.DefaultSetPushTokenUseCase as SendPushTokenUseCase
import repository.PushTokenExtensionRepository
import repository.PushTokenRepository
import storage.PlatformStorage
import store.ExtensionStore
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultSetPushTokenUseCase
import tr.com.welvavan.android.push.firebase.CoreFirebaseMessagingService
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.api.network.ApiServiceFactory

/**
 * The push token job: Firebase's new token is stored by the messaging service, the login screen's
 * set-push-token use case sends it to the stub for the registered app, and logout forgets the sent
 * one so the next login sends it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    private val apiFactory = stubApiFactory(application, storage, server)
    private val authRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
    private val db = Room.inMemoryDatabaseBuilder(application, UserDatabase::class.java).allowMainThreadQueries().build()
    private val repository: DefaultUserRegistrationRepository

    init {
        val platformConfigData = PlatformConfigDataRepository()
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        val platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(LangRepository(storage)), LangRepository(storage),
            LocaleHolder(LocaleContextFactory(application)))
        val store = BiometricCredentialStore(application, storage)
        repository = DefaultUserRegistrationRepository(
            DefaultUserRegistrationRemoteDataSource(ApiServiceFactory(apiFactory, authRepository)),
            authRepository, storage,
            ServerTimeManager(ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage),
            DeviceSecurityChecker(application, storage, DeviceAnalyzerImpl()),
            PlatformStorage(application, platformConfigService),
            db.registrationDao, db.configDao,
            BiometricAuthenticator(BiometricStatusProvider(store), BiometricSettingsProvider(store),
                IsUserRegisteredUseCase(), BiometricPromptHandler(store), BiometricKeyManager(store),
                BiometricLoginProvider(store)),
            LocalizedStrings(LocalizedStringProviderImpl(LocaleHolder(LocaleContextFactory(application)), current)),
        )
    }

    @After
    fun stop() {
        db.close()
        server.close()
    }

    /** The service blocks its caller's thread, so it must not be called on the main thread. */
    private fun <T> call(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun aNewTokenIsStoredSentForTheAppAndForgottenOnLogout() {
        val appId = server.state.registerApp("device-1").appId()
        storage.putLong(appId.toLong(), "app_id")
        val service = CoreFirebaseMessagingService().apply {
            setPushTokenUseCase = DefaultSetPushTokenUseCase(PushTokenRepository(storage))
            informPushTokenReceivedUseCase = DefaultInformPushTokenReceivedUseCase(PushTokenExtensionRepository(ExtensionStore()))
        }

        service.onNewToken("fcm-token-1")
        // The login screen reads the stored token and sends it.
        val stored = storage.getString("pref_push_token", null)!!
        call { SendPushTokenUseCase(repository)(stored) }

        assertEquals("fcm-token-1", server.state.pushToken(appId))
        assertEquals("fcm-token-1", storage.getString("push_token", null))

        // Logged in (a valid session), logout clears the local session whatever the server says.
        authRepository.saveEntity(AuthParentEntity("act", "rft", System.currentTimeMillis() / 1000L + 300, 10L, 20L))
        call { repository.logout() }
        assertNull(storage.getString("push_token", null))
    }
}

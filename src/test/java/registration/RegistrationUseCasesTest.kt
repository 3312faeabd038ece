package registration

import android.app.Application
import android.content.Context
import app.biometric2.BiometricAuthenticator
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import com.platform.biometric.data.repository.BiometricCredentialStore
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
import app.locale.LocaleHolder
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigRepository
import androidx.room.Room
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import com.teldavia.user.data.datasource.local.UserDatabase
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import config.PlatformConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import storage.PlatformStorage
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.api.network.ApiServiceFactory

/** The login job through the registration use cases and the repository, as ViewModelCImpl builds them, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationUseCasesTest {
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
    fun aNewMobileVerifiesItsCodeSetsAPinStoresTheSessionAndLogsInWithThePin() {
        val mobile = "+989125556677"
        val registered = call { DefaultUserRegisterEmailUseCase(repository)(token = mobile, email = false) }
            as Either.Success
        assertFalse(registered.data.exist)

        val verified = call {
            DefaultUserVerificationEmailUseCase(repository)(registered.data.token, server.state.lastOtp(mobile).code(), false)
        } as Either.Success
        val session = call { DefaultSetPinCodeUseCase(repository)(verified.data.token, "135790", false) } as Either.Success

        // The session the server opened is the one the token store hands out.
        assertEquals(session.data.access, call { repository.getAccessToken() })
        assertEquals(mobile, storage.getString("is_email_or_phone_exist", null))

        val login = call { DefaultLoginWithPinCodeUseCase(repository)(mobile, "135790") } as Either.Success
        assertEquals(login.data.access, call { repository.getAccessToken() })
        assertEquals(session.data.accountId.toString(), server.state.sessionByAccessToken(login.data.access).userId())
    }

    @Test
    fun aWrongPinIsTheServersErrorAndStoresNoSession() {
        server.state.addUser("+989121112233", "a@example.com", "A")

        val login = call { DefaultLoginWithPinCodeUseCase(repository)("+989121112233", "000000") }

        assertEquals(1002L, (login as Either.Error).error!!.timestamp)
        assertEquals(null, storage.getString("is_email_or_phone_exist", null))
    }
}

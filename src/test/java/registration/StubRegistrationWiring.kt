/*
 * Builds the registration repository and its collaborators for tests, with the network going to a
 * BankStubServer. Storage is real SharedPreferences behind KeyValueStorageImpl, and the Room
 * database lives in memory. The init block runs in dependency order: the platform config, holding
 * the stub's URL, is set before ServerTimeManager's ApiUrlState requires it. PlatformStorage is
 * captured for markInstallRegistered, which seeds the same database and storage the repository
 * reads. RecordingNavigator and awaitUntil support tests that drive ViewModels whose navigation
 * posts work to the main looper.
 */
package registration

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.registration.AppRegistrationEntity
import app.biometric2.BiometricAuthenticator
import app.domain.usecase.AuthUseCases
import app.errors.ErrorInfoConverter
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
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.user.data.datasource.local.UserDatabase
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import config.PlatformConfig
import errormessage.ErrorResources
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import navigation.Navigator
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import persist.KeyValueStorageImpl
import storage.PlatformStorage
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.api.network.ApiServiceFactory

/** The registration ViewModels' dependencies as ViewModelCImpl wires them, over the stub server. */
class StubRegistrationWiring(val server: BankStubServer, val application: Application) {
    /**
     * The file name is derived from the package name, so a test reading storage sees exactly what
     * the repository and token store wrote.
     */
    val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    /**
     * The API factory and auth repository share this storage and server, so tokens the repository
     * saves are the ones later requests carry.
     */
    private val apiFactory = stubApiFactory(application, storage, server)
    val authRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
    private val deviceChecker = DeviceSecurityChecker(application, storage, DeviceAnalyzerImpl())
    /**
     * This is lateinit because it is assigned through also inside the repository's constructor
     * call and is read only by markInstallRegistered.
     */
    private lateinit var platformStorage: PlatformStorage
    /**
     * Main-thread queries are allowed because markInstallRegistered inserts with runBlocking on
     * the caller's thread. Being in memory, each wiring starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(application, UserDatabase::class.java).allowMainThreadQueries().build()
    val platformConfigService: PlatformConfigRepository
    val biometricAuthenticator: BiometricAuthenticator
    val errorInfoConverter: ErrorInfoConverter
    val repository: DefaultUserRegistrationRepository

    init {
        val platformConfigData = PlatformConfigDataRepository()
        // Both URL lists hold only the stub's base URL, so every API and web address the app
        // derives points at it.
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        // requirePlatformConfig in the repository's arguments needs this config, so this must come
        // before the repository is built.
        platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        val langs = LangRepository(storage)
        val localeHolder = LocaleHolder(LocaleContextFactory(application))
        val strings = LocalizedStrings(LocalizedStringProviderImpl(localeHolder,
            GetCurrentLangUseCase(GetAllLanguageUseCase(langs), langs, localeHolder)))
        // The six biometric components all get this one credential store, so they see one shared
        // state.
        val store = BiometricCredentialStore(application, storage)
        biometricAuthenticator = BiometricAuthenticator(BiometricStatusProvider(store), BiometricSettingsProvider(store),
            IsUserRegisteredUseCase(), BiometricPromptHandler(store), BiometricKeyManager(store), BiometricLoginProvider(store))
        errorInfoConverter = ErrorInfoConverter(ConvertThrowableToError(), ConvertErrorToErrorInfo(),
            ConvertApiCallErrorToErrorInfo(ErrorResources(strings)))
        // The repository gets the same storage, auth repository and database DAOs the test can
        // inspect.
        repository = DefaultUserRegistrationRepository(
            DefaultUserRegistrationRemoteDataSource(ApiServiceFactory(apiFactory, authRepository)),
            authRepository, storage,
            ServerTimeManager(tr.com.welvavan.android.network.api.ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage),
            deviceChecker,
            PlatformStorage(application, platformConfigService).also { platformStorage = it },
            db.registrationDao, db.configDao, biometricAuthenticator, strings,
        )
    }

    /** AuthUseCases as defaultUserRegistrationService builds it (one repository here). */
    fun authUseCases() = AuthUseCases(
        DefaultUserRegisterEmailUseCase(repository), DefaultUserVerificationEmailUseCase(repository),
        DefaultSetPinCodeUseCase(repository), DefaultChangePasswordUseCase(repository),
        DefaultLoginWithPinCodeUseCase(repository), DefaultUserGoogleSignInUseCase(repository),
        DefaultLogoutUserUseCase(repository), DefaultCheckAppStatusUseCase(repository),
        DefaultRegisterMobileUseCase(repository), DefaultVerifyMobileUseCase(repository),
        DefaultGetApplicationInfoUseCase(repository), DefaultSetPushTokenUseCase(repository),
        DefaultSetBiometricUseCase(repository), DefaultLoginWithBiometricUseCase(repository),
    )

    /**
     * This install as registered earlier (app_id stored, its device row unchanged), so the check of
     * the app status passes without a call.
     */
    fun markInstallRegistered() {
        // The row takes its device and platform values from the same checker and PlatformStorage
        // the repository uses.
        val device = deviceChecker.getDeviceInfo()
        val platform = platformStorage.getInfo()
        val row = AppRegistrationEntity(0L, false, device.advertisingId, platform.appVersion, "android", device.os,
            device.model, false, android.os.Build.DEVICE, device.androidId, device.rooted, deviceChecker.isEmulator,
            device.deviceMac, device.webViewVersion, false, device.apiLevel.toString(), "com.example.android",
            platformStorage.installerPackageName, platform.certificateFingerprint, "SHA-1")
        // The DAO insert suspends, so runBlocking waits for the row before app_id is written.
        kotlinx.coroutines.runBlocking { db.registrationDao.add(row) }
        storage.putLong(1L, "app_id")
    }

    /**
     * The database is closed first, then the server; after this the wiring cannot be reused.
     */
    fun close() {
        db.close()
        server.close()
    }
}

/** Records where the ViewModel navigates (the app's NavigationRouter needs NavControllers). */
class RecordingNavigator : Navigator {
    /**
     * Destinations are kept in call order; backs counts navigateBack calls.
     */
    val destinations = mutableListOf<Destination>()
    var backs = 0

    override fun navigate(graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean,
        singleTop: Boolean, restoreState: Boolean, clearBackStack: Boolean, bundle: android.os.Bundle?, vararg args: String) {
        // Only the destination is kept; graph, popUpTo, flags, bundle and args are dropped.
        destinations += destination
    }

    override fun navigateBack() {
        backs++
    }
}

/** Runs the main looper (navigation switches to Main) until condition holds or 10 s pass. */
fun awaitUntil(what: String, condition: () -> Boolean) {
    // The deadline is 10 000 ms after the call, measured on the wall clock.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // fail throws an AssertionError, which ends the loop and the test.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // Runs every task already posted to the main looper. The sleep then gives background
        // threads time to post more. A condition that already holds returns without idling.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

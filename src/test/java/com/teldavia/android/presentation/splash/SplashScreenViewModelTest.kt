/*
 * Tests that SplashScreenViewModel, built by hand over the stub server, reaches its first settled
 * UI state. viewModel() wires the whole chain: platform config pointing at the stub, then auth and
 * registration repository, then the auth use cases, then the error converter. settled() blocks
 * until the state flow emits a state that passes a predicate. Without a stubbed update the state
 * becomes ready; with a forced update it carries the update and stays not ready. The Room database
 * and the server are per instance and are closed after each test.
 */
package com.teldavia.android.presentation.splash

import android.app.Application
import android.content.Context
import androidx.room.Room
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
import com.teldavia.user.data.datasource.local.UserDatabase
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import config.PlatformConfig
import errormessage.ErrorResources
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import registration.*
import storage.PlatformStorage
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.api.network.ApiServiceFactory
import uistate.SplashUiState

/** The splash job: the ViewModel as ViewModelCImpl builds it reads app-start-info from the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenViewModelTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    /**
     * In memory, so no file outlives the test; main-thread queries are allowed because the tests
     * use blocking calls.
     */
    private val db = Room.inMemoryDatabaseBuilder(application, UserDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.close()
    }

    private fun viewModel(): SplashScreenViewModel {
        val apiFactory = stubApiFactory(application, storage, server)
        val authRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
        val platformConfigData = PlatformConfigDataRepository()
        // Both URL lists point at the stub, so every call the view model makes goes there.
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        // This must follow the config assignment above, because requirePlatformConfig() is read
        // further down when ServerTimeManager is built.
        val platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        // Two LangRepository and LocaleHolder instances are built over the same storage and
        // application, so they read the same data.
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(LangRepository(storage)), LangRepository(storage),
            LocaleHolder(LocaleContextFactory(application)))
        val strings = LocalizedStrings(LocalizedStringProviderImpl(LocaleHolder(LocaleContextFactory(application)), current))
        // One credential store is shared by all six biometric parts, so they see the same state.
        val store = BiometricCredentialStore(application, storage)
        val repository = DefaultUserRegistrationRepository(
            DefaultUserRegistrationRemoteDataSource(ApiServiceFactory(apiFactory, authRepository)),
            authRepository, storage,
            ServerTimeManager(ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage),
            DeviceSecurityChecker(application, storage, DeviceAnalyzerImpl()),
            PlatformStorage(application, platformConfigService),
            db.registrationDao, db.configDao,
            BiometricAuthenticator(BiometricStatusProvider(store), BiometricSettingsProvider(store),
                IsUserRegisteredUseCase(), BiometricPromptHandler(store), BiometricKeyManager(store),
                BiometricLoginProvider(store)),
            strings,
        )
        // All fourteen use cases wrap the one registration repository built above.
        val useCases = AuthUseCases(
            DefaultUserRegisterEmailUseCase(repository), DefaultUserVerificationEmailUseCase(repository),
            DefaultSetPinCodeUseCase(repository), DefaultChangePasswordUseCase(repository),
            DefaultLoginWithPinCodeUseCase(repository), DefaultUserGoogleSignInUseCase(repository),
            DefaultLogoutUserUseCase(repository), DefaultCheckAppStatusUseCase(repository),
            DefaultRegisterMobileUseCase(repository), DefaultVerifyMobileUseCase(repository),
            DefaultGetApplicationInfoUseCase(repository), DefaultSetPushTokenUseCase(repository),
            DefaultSetBiometricUseCase(repository), DefaultLoginWithBiometricUseCase(repository),
        )
        val errors = ErrorInfoConverter(ConvertThrowableToError(), ConvertErrorToErrorInfo(),
            ConvertApiCallErrorToErrorInfo(ErrorResources(strings)))
        // The view model runs its work on Dispatchers.IO, so settled() blocks the test thread
        // while that work finishes.
        return SplashScreenViewModel(useCases, errors, Dispatchers.IO)
    }

    /**
     * first(until) ends at the first state that passes the predicate; if none does within 20
     * seconds, withTimeout throws and the test fails instead of hanging.
     */
    private fun SplashScreenViewModel.settled(until: (SplashUiState) -> Boolean): SplashUiState =
        runBlocking { withTimeout(20_000) { uiState.first(until) } }

    @Test
    fun withNoUpdateTheSplashIsReady() {
        // The predicate accepts any end state (ready, update or event), so the assertions can tell
        // which one came.
        val state = viewModel().settled { it.isReady || it.update != null || it.event != null }

        assertTrue(state.isReady)
        assertEquals(null, state.update)
    }

    @Test
    fun aForcedUpdateIsKeptAndTheSplashDoesNotGoOn() {
        // Set on the stub before the view model is built, so its start-up read sees the forced
        // update.
        server.state.appInfo.requireUpdate("9.0.0", "https://example.com/app")

        val state = viewModel().settled { it.isReady || it.update != null || it.event != null }

        assertFalse(state.isReady)
        // The update's force flag is set and its link matches what the stub returned.
        assertTrue(state.update!!.force)
        assertTrue(state.update!!.needUpdate)
        assertEquals("https://example.com/app", state.update!!.link)
    }
}

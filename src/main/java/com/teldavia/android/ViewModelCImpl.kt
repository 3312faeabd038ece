/*
 * Builds the app's screen view models for one Hilt view-model scope, together with the card,
 * profile and registration objects they depend on. When an instance is created, `init` calls
 * `initialize`, which creates fourteen `SwitchingProvider`s numbered 0 through 13. Twelve of them
 * are exposed through `getHiltViewModelMap`, keyed by view model class name. A provider's `get`
 * picks a branch by its id and gathers that branch's inputs from three places: singleton bindings,
 * the two card providers that `DoubleCheck` memoizes, and the factory methods at the end of the
 * class, which build a new object on every call. Those two memoized card providers are the only
 * state shared across view models here, and `initialize` must finish before any `get` runs.
 */
package com.teldavia.android

import androidx.lifecycle.SavedStateHandle
import app.biometric2.BiometricAuthenticator
import cardmanager.DefaultChangeCardPinUseCase
import cardmanager.DefaultChangeCardStatusUseCase
import cardmanager.DefaultGetCardBalanceUseCase
import cardmanager.DefaultGetCardInfoUseCase
import cardmanager.DefaultGetCardListUseCase
import cardmanager.DefaultGetTransactionsListUseCase
import cardmanager.DefaultTransferUseCase
import cardusecases.CardUseCases
import dagger.internal.MapBuilder
import java.util.Collections
import com.teldavia.card.data.datasource.remote.DefaultCardManagerRemoteDataSource
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import com.teldavia.registration.screen.changepassword.ChangePasswordScreenViewModel
import com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenViewModel
import com.teldavia.registration.screen.login.LoginScreenViewModel
import com.teldavia.user.data.datasource.local.dao.AppConfigDao
import com.teldavia.user.data.datasource.local.dao.AppRegistrationDao
import com.teldavia.user.data.datasource.remote.profile.DefaultUserProfileRemoteDataSource
import com.teldavia.user.data.datasource.remote.registration.DefaultUserRegistrationRemoteDataSource
import com.teldavia.user.data.repository.DefaultUserProfileRepository
import com.teldavia.user.data.repository.DefaultUserRegistrationRepository
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import deeplinkservice.DeeplinkService
import javax.inject.Provider as JavaxProvider
import androidx.lifecycle.ViewModel
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.Dispatchers
import language.LanguageService
import navigation.Navigator
import persist.PersistService
import app.platform.PlatformConfigService
import registration.DefaultChangePasswordUseCase
import registration.DefaultCheckAppStatusUseCase
import registration.DefaultGetApplicationInfoUseCase
import registration.DefaultLoginWithBiometricUseCase
import registration.DefaultLoginWithPinCodeUseCase
import registration.DefaultLogoutUserUseCase
import registration.DefaultRegisterMobileUseCase
import registration.DefaultSetBiometricUseCase
import registration.DefaultSetPinCodeUseCase
import registration.DefaultSetPushTokenUseCase
import registration.DefaultUserGoogleSignInUseCase
import registration.DefaultUserRegisterEmailUseCase
import registration.DefaultUserVerificationEmailUseCase
import registration.DefaultVerifyMobileUseCase
import app.network.time.ServerTimeManager
import tr.com.welvavan.android.push.service.DefaultPushService
import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import userprofile.DefaultAddMobileUseCase
import userprofile.DefaultGetCityUseCase
import userprofile.DefaultGetCountriesUseCase
import userprofile.DefaultGetJobsUseCase
import userprofile.DefaultGetProfileUseCase
import userprofile.DefaultGetProvinceUseCase
import userprofile.DefaultGetUserInfoUseCase
import userprofile.DefaultSearchProfileUseCase
import userprofile.DefaultSubmitProfileUseCase
import userprofile.DefaultUpdateProfileUseCase
import userprofile.DefaultUploadAvatarUseCase
import dagger.hilt.android.ViewModelLifecycle

/**
 * Holds the providers for one view-model scope. It keeps the singleton and activity-retained
 * components so its `SwitchingProvider`s can reach their bindings. Anything memoized here lasts
 * exactly as long as this instance.
 */
internal class `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl`(
    private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    savedStateHandle: SavedStateHandle,
    viewModelLifecycle: ViewModelLifecycle
) : `TeldaViaApp_HiltComponents$ViewModelC`() {

    /**
     * Self reference passed to each `SwitchingProvider`, so a provider can call back into this
     * component's card providers and factory methods. It is the same object as `this`.
     */
    private val viewModelCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl` = this

    /**
     * Id 0. Not wrapped in `DoubleCheck`, so every `get` builds a new `BradeLorScreenViewModel`.
     */
    private lateinit var bradeLorScreenViewModelProvider: Provider<Any>

    /**
     * Memoized wrapper around the id-1 provider. The first `get` builds the `CardUseCases` bundle,
     * and every later `get` on this component returns that same instance. As a result, the
     * bradeLor, home, my-cards, transactions and transfer view models built here all share one
     * bundle.
     */
    private lateinit var bindCardManagerServiceProvider: Provider<Any>

    /**
     * Raw id-1 provider. It is read only by the `DoubleCheck` wrapper in `initialize`; calling its
     * `get` directly would build a second, unshared `CardUseCases`.
     */
    private lateinit var defaultCardManagerServiceProvider: Provider<Any>

    /**
     * Raw id-2 provider. Like the id-1 provider, it is used only as the source of its
     * `DoubleCheck` wrapper.
     */
    private lateinit var defaultCardManagerRepositoryProvider: Provider<Any>

    /**
     * Memoized repository shared by the card use case factories. Each factory casts the result to
     * `DefaultCardManagerRepository`, and the cast holds because id 2 builds exactly that class.
     */
    private lateinit var bindCardManagerRepositoryProvider: Provider<Any>

    /**
     * This provider and each view model provider below it are unwrapped, so every `get` builds a
     * fresh view model. All twelve appear as values in `getHiltViewModelMap`.
     */
    private lateinit var changePasswordScreenViewModelProvider: Provider<Any>

    private lateinit var forgetPasswordScreenViewModelProvider: Provider<Any>

    private lateinit var homeScreenViewModelProvider: Provider<Any>

    private lateinit var introScreenViewModelProvider: Provider<Any>

    private lateinit var kycScreenViewModelProvider: Provider<Any>

    /**
     * Id 8. It is the only view model provider here whose branch passes the push service and the
     * biometric authenticator straight to the view model.
     */
    private lateinit var loginScreenViewModelProvider: Provider<Any>

    private lateinit var menuScreenViewModelProvider: Provider<Any>

    private lateinit var myCardsScreenViewModelProvider: Provider<Any>

    private lateinit var splashScreenViewModelProvider: Provider<Any>

    private lateinit var transactionsScreenViewModelProvider: Provider<Any>

    private lateinit var transferScreenViewModelProvider: Provider<Any>

    /**
     * All provider fields are `lateinit`, so they must be set here before anything reads them. A
     * `get` that reached an unset field would throw `UninitializedPropertyAccessException`.
     */
    init {
        this.initialize(savedStateHandle, viewModelLifecycle)
    }

    /**
     * Providers are only constructed here, never invoked, so the order of these assignments does
     * not matter for correctness. A `SwitchingProvider` reads the fields it depends on only when
     * its `get` runs, and by then all sixteen fields are set. Each id passed here must match a
     * branch in `SwitchingProvider.get`, which handles 0 through 13.
     */
    private fun initialize(savedStateHandle: SavedStateHandle, viewModelLifecycle: ViewModelLifecycle) {
        this.defaultCardManagerRepositoryProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2)
        // `DoubleCheck.provider` makes the id-2 repository get created once, on first `get`, and
        // reused afterwards. Without this wrapper, each card use case would receive its own
        // repository.
        this.bindCardManagerRepositoryProvider = DoubleCheck.provider<Any>(defaultCardManagerRepositoryProvider)
        this.defaultCardManagerServiceProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1)
        // Same wrapping for the id-1 bundle. Because id 1's use cases read
        // `bindCardManagerRepositoryProvider`, the first `get` here also triggers the first, and
        // only, repository build.
        this.bindCardManagerServiceProvider = DoubleCheck.provider<Any>(defaultCardManagerServiceProvider)
        this.bradeLorScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0)
        // Unwrapped like the other view model providers; each lookup through the map yields a new
        // `ChangePasswordScreenViewModel`.
        this.changePasswordScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3)
        this.forgetPasswordScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4)
        this.homeScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5)
        this.introScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6)
        this.kycScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7)
        this.loginScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8)
        this.menuScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9)
        this.myCardsScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)
        this.splashScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)
        this.transactionsScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12)
        this.transferScreenViewModelProvider = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13)
    }

    // Keys are view model class names; the returned map resolves them to classes on lookup.
    override fun getHiltViewModelMap(): Map<Class<*>, JavaxProvider<ViewModel>> {
        // Each key must equal the fully qualified name of the class its provider builds, as every
        // pair below does. The expected size of 12 matches the number of entries and only sizes
        // the builder. If the same key is put twice, the later entry replaces the earlier one.
        val map = MapBuilder.newMapBuilder<String, JavaxProvider<*>>(12)
            .put("com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel", this.bradeLorScreenViewModelProvider)
            .put("com.teldavia.registration.screen.changepassword.ChangePasswordScreenViewModel", this.changePasswordScreenViewModelProvider)
            .put("com.teldavia.registration.screen.forgetpassword.ForgetPasswordScreenViewModel", this.forgetPasswordScreenViewModelProvider)
            .put("com.teldavia.home.screen.home.HomeScreenViewModel", this.homeScreenViewModelProvider)
            .put("com.teldavia.intro.screen.IntroViewModel", this.introScreenViewModelProvider)
            .put("com.teldavia.kyc.screen.KycScreenViewModel", this.kycScreenViewModelProvider)
            .put("com.teldavia.registration.screen.login.LoginScreenViewModel", this.loginScreenViewModelProvider)
            .put("com.teldavia.home.screen.menu.MenuScreenViewModel", this.menuScreenViewModelProvider)
            .put("com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl", this.myCardsScreenViewModelProvider)
            .put("com.teldavia.android.presentation.splash.SplashScreenViewModel", this.splashScreenViewModelProvider)
            .put("com.teldavia.transactions.screen.TransactionsScreenViewModel", this.transactionsScreenViewModelProvider)
            .put("com.teldavia.transfer.screen.TransferScreenViewModel", this.transferScreenViewModelProvider)
            .build()
        // The cast is unchecked at run time. It relies on every provider placed in the map
        // building an object usable as a `ViewModel`.
        @Suppress("UNCHECKED_CAST")
        return LazyClassKeyMap.of(map) as Map<Class<*>, JavaxProvider<ViewModel>>
    }

    /**
     * The assisted map is always empty, so none of the view models in this component is built
     * through an assisted factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = Collections.emptyMap()

    // Creates the binding selected by id.
    class SwitchingProvider<T> : Provider<T> {
        // Only stores the three components and the id. Nothing is built until `get` is called.
        constructor(singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`, activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`, viewModelCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl`, id: Int) {
            this.singletonCImpl = singletonCImpl
            this.activityRetainedCImpl = activityRetainedCImpl
            this.viewModelCImpl = viewModelCImpl
            this.id = id
        }

        // Source of the app-wide bindings read in `get`: navigator, error converter, persist,
        // language, deeplink, push, biometric and platform config services.
        private val singletonCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$SingletonCImpl`

        private val activityRetainedCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ActivityRetainedCImpl`

        // Gives `get` access to this component's memoized card providers and its profile and
        // registration factory methods.
        private val viewModelCImpl: `DaggerTeldaViaApp_HiltComponents_SingletonC$ViewModelCImpl`

        // Selects the branch in `get`. Only 0 through 13 are handled; any other value throws an
        // `AssertionError` carrying the id.
        private val id: Int

        // Each call runs the branch for `id` from scratch, fetches or builds its inputs, and casts
        // the result to `T`. The cast is unchecked, but every provider in this class is
        // `SwitchingProvider<Any>`, so it cannot fail here. Whether the result is shared depends
        // only on whether the caller wrapped this provider in `DoubleCheck`.
        override fun `get`(): T = when (this.id) {
            0 -> {
                // Reads the memoized bundle, so this view model shares its `CardUseCases` with the
                // other card screens built by this component.
                val cardManagerService = this.viewModelCImpl.bindCardManagerServiceProvider.`get`() as CardUseCases
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                // `Dispatchers.IO` is a non-null value, so this check always passes. It would
                // throw a `NullPointerException` only if the provided value were null.
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel(cardManagerService, navigator, errorInfoConverter, dispatcher) as T
            }

            // Gathers seven card use cases. Each of their factory methods calls
            // `bindCardManagerRepositoryProvider.get()`, so all seven wrap the one memoized
            // repository. This branch is reached only through `bindCardManagerServiceProvider`, so
            // it runs at most once per component.
            1 -> {
                val getCardListUseCase = this.viewModelCImpl.defaultGetCardListUseCase()
                val getCardInfoUseCase = this.viewModelCImpl.defaultGetCardInfoUseCase()
                val getCardBalanceUseCase = this.viewModelCImpl.defaultGetCardBalanceUseCase()
                val changeCardStatusUseCase = this.viewModelCImpl.defaultChangeCardStatusUseCase()
                val bradeLorUseCase = this.viewModelCImpl.defaultBradeLorUseCase()
                val getTransactionsListUseCase = this.viewModelCImpl.defaultGetTransactionsListUseCase()
                val transferUseCase = this.viewModelCImpl.defaultTransferUseCase()
                // Arguments bind by position, so their order must match the `CardUseCases`
                // constructor; the pin-change use case fills the bradeLor slot.
                CardUseCases(getCardListUseCase, getCardInfoUseCase, getCardBalanceUseCase, changeCardStatusUseCase, bradeLorUseCase, getTransactionsListUseCase, transferUseCase) as T
            }

            // Builds the repository on a new remote data source. Because
            // `bindCardManagerRepositoryProvider` caches the result, this branch also runs at most
            // once per component.
            2 -> {
                val remoteDataSource = this.viewModelCImpl.defaultCardManagerRemoteDataSource()
                DefaultCardManagerRepository(remoteDataSource) as T
            }

            // The change-password and forget-password screens take the same five inputs in the
            // same order. Each call builds a new `AuthUseCases` bundle and its fourteen
            // repositories.
            3 -> {
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val persistService = this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                ChangePasswordScreenViewModel(registrationService, navigator, persistService, errorInfoConverter, dispatcher) as T
            }

            // Identical inputs to id 3; only the view model class differs.
            4 -> {
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val persistService = this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                ForgetPasswordScreenViewModel(registrationService, navigator, persistService, errorInfoConverter, dispatcher) as T
            }

            // Mixes the shared card bundle with a freshly built profile bundle and registration
            // bundle. A home view model built here therefore holds 11 profile and 14 registration
            // repositories of its own.
            5 -> {
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val cardManagerService = this.viewModelCImpl.bindCardManagerServiceProvider.`get`() as CardUseCases
                val profileService = this.viewModelCImpl.defaultUserProfileService()
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val deeplinkService = this.singletonCImpl.bindDeeplinkServiceProvider.`get`() as DeeplinkService
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.home.screen.home.HomeScreenViewModel(navigator, cardManagerService, profileService, registrationService, deeplinkService, errorInfoConverter, dispatcher) as T
            }

            // The only branch with no dispatcher and no error converter; the intro view model
            // receives just the language and persist services.
            6 -> {
                val languageService = this.singletonCImpl.bindLanguageServiceProvider.`get`() as LanguageService
                val persistService = this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService
                com.teldavia.intro.screen.IntroViewModel(languageService, persistService) as T
            }

            // Needs only the profile bundle from this component, so it triggers eleven profile
            // repository builds and no registration builds.
            7 -> {
                val profileService = this.viewModelCImpl.defaultUserProfileService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.kyc.screen.KycScreenViewModel(profileService, navigator, errorInfoConverter, dispatcher) as T
            }

            // The dispatcher is created before the biometric and platform config lookups. The
            // arguments bind by position, so their order must match the `LoginScreenViewModel`
            // constructor, with the dispatcher sixth.
            8 -> {
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val persistService = this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val pushService = this.singletonCImpl.bindPushServiceProvider.`get`() as DefaultPushService
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                val biometricAuthenticator = this.singletonCImpl.bindBiometricServiceProvider.`get`() as BiometricAuthenticator
                val platformConfigService = this.singletonCImpl.bindPlatformConfigServiceProvider.`get`() as PlatformConfigService
                LoginScreenViewModel(registrationService, navigator, persistService, errorInfoConverter, pushService, dispatcher, biometricAuthenticator, platformConfigService) as T
            }

            // Builds both user bundles fresh and passes eight arguments in constructor order. The
            // dispatcher is last, after the error converter.
            9 -> {
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val profileService = this.viewModelCImpl.defaultUserProfileService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val languageService = this.singletonCImpl.bindLanguageServiceProvider.`get`() as LanguageService
                val persistService = this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService
                val platformConfigService = this.singletonCImpl.bindPlatformConfigServiceProvider.`get`() as PlatformConfigService
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.home.screen.menu.MenuScreenViewModel(registrationService, profileService, navigator, languageService, persistService, platformConfigService, errorInfoConverter, dispatcher) as T
            }

            // Built class matches its map key, `MyCardsScreenViewModelImpl`, rather than an
            // interface name.
            10 -> {
                val cardManagerService = this.viewModelCImpl.bindCardManagerServiceProvider.`get`() as CardUseCases
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl(cardManagerService, navigator, errorInfoConverter, dispatcher) as T
            }

            // Uses only the registration bundle and the error converter; unlike the other screens,
            // it is given no navigator.
            11 -> {
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.android.presentation.splash.SplashScreenViewModel(registrationService, errorInfoConverter, dispatcher) as T
            }

            // Same three shared inputs as ids 0 and 10, plus the IO dispatcher.
            12 -> {
                val cardManagerService = this.viewModelCImpl.bindCardManagerServiceProvider.`get`() as CardUseCases
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.transactions.screen.TransactionsScreenViewModel(cardManagerService, navigator, errorInfoConverter, dispatcher) as T
            }

            // Builds both user bundles fresh, so each transfer view model brings its own 25 user
            // repositories (11 profile plus 14 registration), while its card bundle is the shared
            // one.
            13 -> {
                val cardManagerService = this.viewModelCImpl.bindCardManagerServiceProvider.`get`() as CardUseCases
                val profileService = this.viewModelCImpl.defaultUserProfileService()
                val registrationService = this.viewModelCImpl.defaultUserRegistrationService()
                val navigator = this.singletonCImpl.bindNavigationServiceProvider.`get`() as Navigator
                val errorInfoConverter = this.singletonCImpl.bindErrorServiceProvider.`get`() as ErrorInfoConverter
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                com.teldavia.transfer.screen.TransferScreenViewModel(cardManagerService, profileService, registrationService, navigator, errorInfoConverter, dispatcher) as T
            }

            else -> throw AssertionError(this.id)
        }
    }

    /**
     * Like every profile use case factory here, this builds a new `DefaultUserProfileRepository`
     * on each call instead of reusing one.
     */
    fun defaultAddMobileUseCase(): DefaultAddMobileUseCase = DefaultAddMobileUseCase(this.defaultUserProfileRepository())

    /**
     * Builds a new remote data source on the singleton network object. It is called only from id
     * 2, so card requests go through one data source per component.
     */
    fun defaultCardManagerRemoteDataSource(): DefaultCardManagerRemoteDataSource = DefaultCardManagerRemoteDataSource(this.singletonCImpl.defaultTeldaViaNetwork())

    /**
     * Supplies the `bradeLorUseCase` argument of `CardUseCases` with a
     * `DefaultChangeCardPinUseCase` that wraps the shared repository.
     */
    fun defaultBradeLorUseCase(): DefaultChangeCardPinUseCase = DefaultChangeCardPinUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    /**
     * Reading `bindCardManagerRepositoryProvider`, rather than calling a factory, is what keeps
     * all the card use cases on one repository.
     */
    fun defaultChangeCardStatusUseCase(): DefaultChangeCardStatusUseCase = DefaultChangeCardStatusUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    /**
     * Registration use case factories each call `defaultUserRegistrationRepository()`, so no two
     * of them share a repository.
     */
    fun defaultChangePasswordUseCase(): DefaultChangePasswordUseCase =
        DefaultChangePasswordUseCase(this.defaultUserRegistrationRepository())

    fun defaultCheckAppStatusUseCase(): DefaultCheckAppStatusUseCase =
        DefaultCheckAppStatusUseCase(this.defaultUserRegistrationRepository())

    fun defaultGetApplicationInfoUseCase(): DefaultGetApplicationInfoUseCase =
        DefaultGetApplicationInfoUseCase(this.defaultUserRegistrationRepository())

    /**
     * Shared card repository, obtained the same way as the other card factories.
     */
    fun defaultGetCardBalanceUseCase(): DefaultGetCardBalanceUseCase = DefaultGetCardBalanceUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    fun defaultGetCardInfoUseCase(): DefaultGetCardInfoUseCase = DefaultGetCardInfoUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    /**
     * Called only while id 1 runs, so in practice it runs once per component.
     */
    fun defaultGetCardListUseCase(): DefaultGetCardListUseCase = DefaultGetCardListUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    fun defaultGetCityUseCase(): DefaultGetCityUseCase = DefaultGetCityUseCase(this.defaultUserProfileRepository())

    fun defaultGetCountriesUseCase(): DefaultGetCountriesUseCase =
        DefaultGetCountriesUseCase(this.defaultUserProfileRepository())

    fun defaultGetJobsUseCase(): DefaultGetJobsUseCase = DefaultGetJobsUseCase(this.defaultUserProfileRepository())

    /**
     * A new profile repository per call, as with every profile factory here.
     */
    fun defaultGetProfileUseCase(): DefaultGetProfileUseCase = DefaultGetProfileUseCase(this.defaultUserProfileRepository())

    fun defaultGetProvinceUseCase(): DefaultGetProvinceUseCase =
        DefaultGetProvinceUseCase(this.defaultUserProfileRepository())

    /**
     * Wraps the shared card repository, so transaction lists come through the same data source as
     * the other card calls.
     */
    fun defaultGetTransactionsListUseCase(): DefaultGetTransactionsListUseCase = DefaultGetTransactionsListUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    fun defaultGetUserInfoUseCase(): DefaultGetUserInfoUseCase =
        DefaultGetUserInfoUseCase(this.defaultUserProfileRepository())

    /**
     * Each call builds a full registration repository with ten dependencies before this use case
     * exists.
     */
    fun defaultLoginWithBiometricUseCase(): DefaultLoginWithBiometricUseCase =
        DefaultLoginWithBiometricUseCase(this.defaultUserRegistrationRepository())

    fun defaultLoginWithPinCodeUseCase(): DefaultLoginWithPinCodeUseCase =
        DefaultLoginWithPinCodeUseCase(this.defaultUserRegistrationRepository())

    fun defaultLogoutUserUseCase(): DefaultLogoutUserUseCase =
        DefaultLogoutUserUseCase(this.defaultUserRegistrationRepository())

    fun defaultRegisterMobileUseCase(): DefaultRegisterMobileUseCase =
        DefaultRegisterMobileUseCase(this.defaultUserRegistrationRepository())

    fun defaultSearchProfileUseCase(): DefaultSearchProfileUseCase =
        DefaultSearchProfileUseCase(this.defaultUserProfileRepository())

    fun defaultSetBiometricUseCase(): DefaultSetBiometricUseCase =
        DefaultSetBiometricUseCase(this.defaultUserRegistrationRepository())

    fun defaultSetPinCodeUseCase(): DefaultSetPinCodeUseCase =
        DefaultSetPinCodeUseCase(this.defaultUserRegistrationRepository())

    fun defaultSetPushTokenUseCase(): DefaultSetPushTokenUseCase =
        DefaultSetPushTokenUseCase(this.defaultUserRegistrationRepository())

    fun defaultSubmitProfileUseCase(): DefaultSubmitProfileUseCase =
        DefaultSubmitProfileUseCase(this.defaultUserProfileRepository())

    /**
     * Last of the seven card use cases in the `CardUseCases` bundle, and like them it sits on the
     * shared repository.
     */
    fun defaultTransferUseCase(): DefaultTransferUseCase = DefaultTransferUseCase(this.bindCardManagerRepositoryProvider.`get`() as DefaultCardManagerRepository)

    fun defaultUpdateProfileUseCase(): DefaultUpdateProfileUseCase =
        DefaultUpdateProfileUseCase(this.defaultUserProfileRepository())

    fun defaultUploadAvatarUseCase(): DefaultUploadAvatarUseCase =
        DefaultUploadAvatarUseCase(this.defaultUserProfileRepository())

    fun defaultUserGoogleSignInUseCase(): DefaultUserGoogleSignInUseCase =
        DefaultUserGoogleSignInUseCase(this.defaultUserRegistrationRepository())

    /**
     * A new data source per call. `defaultUserProfileRepository` calls this each time, so every
     * profile repository owns its own data source.
     */
    fun defaultUserProfileRemoteDataSource(): DefaultUserProfileRemoteDataSource = DefaultUserProfileRemoteDataSource(this.singletonCImpl.defaultTeldaViaNetwork())

    /**
     * Combines a new remote data source with four values taken from the singleton component.
     * Nothing is cached, so every call yields a distinct repository. The five arguments bind by
     * position, so their order must match the constructor.
     */
    fun defaultUserProfileRepository(): DefaultUserProfileRepository = DefaultUserProfileRepository(this.defaultUserProfileRemoteDataSource(), this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService, this.singletonCImpl.defaultAuthTokenRepository(), this.singletonCImpl.defaultFileService(), this.singletonCImpl.bindPlatformConfigServiceProvider.`get`() as PlatformConfigService)

    /**
     * Builds eleven use cases, each calling `defaultUserProfileRepository`, so one bundle holds
     * eleven separate repositories and eleven remote data sources. The kyc, menu, home and
     * transfer branches each call this.
     */
    fun defaultUserProfileService(): ProfileUseCases = ProfileUseCases(this.defaultGetProfileUseCase(), this.defaultSearchProfileUseCase(), this.defaultUpdateProfileUseCase(), this.defaultGetJobsUseCase(), this.defaultGetCountriesUseCase(), this.defaultGetProvinceUseCase(), this.defaultGetCityUseCase(), this.defaultSubmitProfileUseCase(), this.defaultAddMobileUseCase(), this.defaultUploadAvatarUseCase(), this.defaultGetUserInfoUseCase())

    fun defaultUserRegisterEmailUseCase(): DefaultUserRegisterEmailUseCase =
        DefaultUserRegisterEmailUseCase(this.defaultUserRegistrationRepository())

    /**
     * A new data source per call; `defaultUserRegistrationRepository` calls this each time.
     */
    fun defaultUserRegistrationRemoteDataSource(): DefaultUserRegistrationRemoteDataSource = DefaultUserRegistrationRemoteDataSource(this.singletonCImpl.defaultTeldaViaNetwork())

    /**
     * Ten constructor arguments drawn from this component and the singleton component. Only
     * position ties them to the constructor, so their order must match. Every call produces a new
     * repository.
     */
    fun defaultUserRegistrationRepository(): DefaultUserRegistrationRepository = DefaultUserRegistrationRepository(this.defaultUserRegistrationRemoteDataSource(), this.singletonCImpl.defaultAuthTokenRepository(), this.singletonCImpl.bindPersistServiceProvider.`get`() as PersistService, this.singletonCImpl.provideServerTimeManagerProvider.`get`() as ServerTimeManager, this.singletonCImpl.defaultDeviceInfoManager(), this.singletonCImpl.defaultApplicationInfo(), this.singletonCImpl.provideAppRegistrationDaoProvider.`get`() as AppRegistrationDao, this.singletonCImpl.provideAppConfigDaoProvider.`get`() as AppConfigDao, this.singletonCImpl.bindBiometricServiceProvider.`get`() as BiometricAuthenticator, this.singletonCImpl.defaultLocalizedStringService())

    /**
     * Fourteen use cases, each on its own new registration repository. Ids 3, 4, 5, 8, 9, 11 and
     * 13 call this, so each of those view models triggers fourteen repository builds.
     */
    fun defaultUserRegistrationService(): AuthUseCases = AuthUseCases(this.defaultUserRegisterEmailUseCase(), this.defaultUserVerificationEmailUseCase(), this.defaultSetPinCodeUseCase(), this.defaultChangePasswordUseCase(), this.defaultLoginWithPinCodeUseCase(), this.defaultUserGoogleSignInUseCase(), this.defaultLogoutUserUseCase(), this.defaultCheckAppStatusUseCase(), this.defaultRegisterMobileUseCase(), this.defaultVerifyMobileUseCase(), this.defaultGetApplicationInfoUseCase(), this.defaultSetPushTokenUseCase(), this.defaultSetBiometricUseCase(), this.defaultLoginWithBiometricUseCase())

    /**
     * Another registration factory that builds its own repository; it fills the second slot of
     * `AuthUseCases`.
     */
    fun defaultUserVerificationEmailUseCase(): DefaultUserVerificationEmailUseCase =
        DefaultUserVerificationEmailUseCase(this.defaultUserRegistrationRepository())

    /**
     * The tenth slot of `AuthUseCases`, again with a new repository built per call.
     */
    fun defaultVerifyMobileUseCase(): DefaultVerifyMobileUseCase =
        DefaultVerifyMobileUseCase(this.defaultUserRegistrationRepository())
}

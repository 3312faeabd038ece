/*
 * Builds TransferScreenViewModel by hand from real use cases, repositories, an in-memory Room
 * database and a BankStubServer, then drives it with events. Results are checked in both uiState
 * and the server's own state. Each test instance seeds a sender with cards and a recipient with
 * one card, so balances, transactions and favorites can be compared after a transfer. Tests send
 * Load through loaded, wait on uiState with awaitState, and move from Transfer through
 * VerifyTransfer to Result by sending SearchProfile and then Transfer. The navigator only records
 * destinations, and stop closes the database and server after every test.
 */
package com.teldavia.transfer.screen

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import app.biometric2.BiometricAuthenticator
import app.domain.usecase.AuthUseCases
import app.errors.ErrorInfoConverter
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
import app.locale.LocaleHolder
import app.network.time.ServerTimeManager
import app.platform.PlatformConfigRepository
import app.transfer.state.TransferScreenUiState
import bankstub.BankStubServer
import baseusecase.GetPlatformConfigUseCase
import baseusecase.SetPlatformConfigUseCase
import biometric.BiometricKeyManager
import biometric.BiometricLoginProvider
import biometric.BiometricPromptHandler
import biometric.BiometricSettingsProvider
import biometric.BiometricStatusProvider
import biometric.IsUserRegisteredUseCase
import cardmanager.DefaultChangeCardPinUseCase
import cardmanager.DefaultChangeCardStatusUseCase
import cardmanager.DefaultGetCardBalanceUseCase
import cardmanager.DefaultGetCardInfoUseCase
import cardmanager.DefaultGetCardListUseCase
import cardmanager.DefaultGetTransactionsListUseCase
import cardmanager.DefaultTransferUseCase
import cardusecases.CardUseCases
import com.platform.biometric.data.repository.BiometricCredentialStore
import com.teldavia.card.data.datasource.remote.DefaultCardManagerRemoteDataSource
import com.teldavia.card.data.repository.DefaultCardManagerRepository
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.transfer.screen.event.TransferScreenEvent
import com.teldavia.transfer.screen.state.TransferStep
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
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import tr.com.welvavan.android.utils.extension.GlobalEvent
import event.HomeTabResetEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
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
import storage.PlatformStorage
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.base.data.repository.PlatformConfigDataRepository
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang
import tr.com.welvavan.android.network.api.ApiUrlState
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
import tr.com.welvavan.android.security.device.DeviceAnalyzerImpl
import tr.com.welvavan.android.security.device.DeviceSecurityChecker
import tr.com.welvavan.api.network.ApiServiceFactory
import transfer.CountryCode
import transfer.TransferDto
import transfer.TransferStatus
import userprofile.stubProfileUseCases

/** The transfer job through TransferScreenViewModel as ViewModelCImpl builds it, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferScreenViewModelTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Key-value storage over the shared preferences from the persist module's generated factory.
     * This one instance is handed to the profile use cases, the api factory, the token repository,
     * the language repository and the registration repository, so they all read and write the same
     * contents.
     */
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Sender and recipient are registered on the server with a mobile, an e-mail and a first name;
     * their id() values key every later lookup and assertion.
     */
    private val sender = server.state.addUser("+905551112233", "a@example.com", "Ayla")
    /**
     * Tests expect card 0 of this list to be the card the transfer debits.
     */
    private val senderCards = server.state.seedCards(sender.id())
    private val recipient = server.state.addUser("+989121234567", "b@example.com", "Bahar")
    /**
     * The recipient's only card starts at 10.0, which the credit assertion adds the transferred
     * amount to.
     */
    private val recipientCard = server.state.addCard(recipient.id(), "6037990000003333", "1234", 10.0)
    /**
     * allowMainThreadQueries lets the registration DAOs run on the test thread without Room's
     * main-thread check throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(application, UserDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Every destination the view model navigates to, in order.
     */
    private val navigated = mutableListOf<Destination>()

    /**
     * Kotlin runs property initializers in order, so the server, storage, sender and database
     * above already exist when this block builds the graph.
     */
    private val viewModel: TransferScreenViewModel = run {
        // Signs the sender in (the session goes into the shared token store).
        val profileUseCases = stubProfileUseCases(application, storage, server, sender.id())
        val apiFactory = stubApiFactory(application, storage, server)
        val authRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
        // Card and registration calls share this network service, which pairs the api factory with
        // the auth repository that holds the sender's session.
        val network = ApiServiceFactory(apiFactory, authRepository)
        val cardRepository = DefaultCardManagerRepository(DefaultCardManagerRemoteDataSource(network))
        val cardUseCases = CardUseCases(DefaultGetCardListUseCase(cardRepository), DefaultGetCardInfoUseCase(cardRepository),
            DefaultGetCardBalanceUseCase(cardRepository), DefaultChangeCardStatusUseCase(cardRepository),
            DefaultChangeCardPinUseCase(cardRepository), DefaultGetTransactionsListUseCase(cardRepository),
            DefaultTransferUseCase(cardRepository))

        val platformConfigData = PlatformConfigDataRepository()
        // Set before PlatformConfigRepository is used, because requirePlatformConfig is called
        // while the registration repository is being built below. The config lists only the stub
        // server's base URL.
        platformConfigData.config = PlatformConfig(listOf(server.baseUrl()), listOf(server.baseUrl()), "")
        val platformConfigService = PlatformConfigRepository(
            SetPlatformConfigUseCase(platformConfigData), GetPlatformConfigUseCase(platformConfigData))
        // One default English language is cached so the current-language lookup behind
        // LocalizedStrings has a language to resolve.
        val langs = LangRepository(storage).apply { cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true)) }
        val localeHolder = LocaleHolder(LocaleContextFactory(application))
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(langs), langs, localeHolder)
        val strings = LocalizedStrings(LocalizedStringProviderImpl(localeHolder, current))
        val store = BiometricCredentialStore(application, storage)
        val registration = DefaultUserRegistrationRepository(
            DefaultUserRegistrationRemoteDataSource(network), authRepository, storage,
            ServerTimeManager(ApiUrlState(platformConfigService.requirePlatformConfig(), storage), storage),
            DeviceSecurityChecker(application, storage, DeviceAnalyzerImpl()),
            PlatformStorage(application, platformConfigService), db.registrationDao, db.configDao,
            BiometricAuthenticator(BiometricStatusProvider(store), BiometricSettingsProvider(store),
                IsUserRegisteredUseCase(), BiometricPromptHandler(store), BiometricKeyManager(store),
                BiometricLoginProvider(store)),
            strings,
        )
        val authUseCases = AuthUseCases(DefaultUserRegisterEmailUseCase(registration),
            DefaultUserVerificationEmailUseCase(registration), DefaultSetPinCodeUseCase(registration),
            DefaultChangePasswordUseCase(registration), DefaultLoginWithPinCodeUseCase(registration),
            DefaultUserGoogleSignInUseCase(registration), DefaultLogoutUserUseCase(registration),
            DefaultCheckAppStatusUseCase(registration), DefaultRegisterMobileUseCase(registration),
            DefaultVerifyMobileUseCase(registration), DefaultGetApplicationInfoUseCase(registration),
            DefaultSetPushTokenUseCase(registration), DefaultSetBiometricUseCase(registration),
            DefaultLoginWithBiometricUseCase(registration))
        val navigator = object : Navigator {
            override fun navigate(graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean,
                                  singleTop: Boolean, restoreState: Boolean, clearBackStack: Boolean,
                                  bundle: Bundle?, vararg args: String) {
                // Destinations are only recorded; no navigation happens, and navigateBack does
                // nothing.
                navigated += destination
            }

            override fun navigateBack() {}
        }
        val errors = ErrorInfoConverter(ConvertThrowableToError(), ConvertErrorToErrorInfo(),
            ConvertApiCallErrorToErrorInfo(ErrorResources(strings)))
        // Dispatchers.IO is the dispatcher given to the view model, so tests wait on uiState with
        // a timeout instead of reading it right after an event.
        TransferScreenViewModel(cardUseCases, profileUseCases, authUseCases, navigator, errors, Dispatchers.IO)
    }

    @After
    fun stop() {
        // Runs after each test so that neither the in-memory database nor the server outlives it.
        db.close()
        server.close()
    }

    /**
     * first(condition) checks the current state and each later one until one matches; withTimeout
     * fails the test if none matches within 20 seconds.
     */
    private fun awaitState(condition: (TransferScreenUiState) -> Boolean): TransferScreenUiState =
        runBlocking { withTimeout(20_000) { viewModel.uiState.first(condition) } }

    private fun loaded(): TransferScreenUiState {
        viewModel.onEvent(TransferScreenEvent.Load)
        // Loading finishes in parts, so the wait covers the profile, the phone prefixes and the
        // first card's balance, not only loading being false.
        return awaitState {
            !it.loading && it.userInfo != null && it.phonePrefix.isNotEmpty() &&
                it.userCards?.cards?.first()?.balance != null
        }
    }

    /**
     * Defaults leave both recipient fields empty and the amount at 125.5, the figure that the
     * transfer test's balance checks subtract and add.
     */
    private fun form(email: String = "", mobile: String = "", amount: Double = 125.5) =
        TransferDto(amount, "rent", email, mobile, CountryCode.COMMERCIAL_PAYMENT, 0L, false, -1)

    @Test
    fun aTransferMovesTheMoneyAndShowsItsReference() {
        val start = loaded()
        assertEquals(TransferStep.Transfer, start.currentStep)
        // The balance held in the state is the server's balance for the same card multiplied by
        // 100.
        assertEquals(senderCards[0].balance * 100, start.userCards!!.cards[0].balance)

        viewModel.onEvent(TransferScreenEvent.SearchProfile(form(mobile = "+989121234567")))
        val review = awaitState { it.currentStep == TransferStep.VerifyTransfer }
        // A search by mobile resolves the recipient's profile id from the server.
        assertEquals(recipient.id().toLong(), review.destinationUserInfo!!.profileId)

        val before = senderCards[0].balance
        // saveContact on the reviewed DTO makes the recipient a favorite of the sender, checked
        // below.
        viewModel.onEvent(TransferScreenEvent.Transfer(review.transferDto.copy(saveContact = true)))
        val result = awaitState { it.currentStep == TransferStep.Result }.transferResultDto!!

        assertEquals(TransferStatus.COMPLETED, result.status)
        // The sender's card 0 loses exactly 125.5, within a tolerance of 0.001.
        assertEquals(before - 125.5, server.state.card(sender.id(), senderCards[0].id).balance, 0.001)
        // For example, 10.0 plus 125.5 gives an expected 135.5 on the recipient's card.
        assertEquals(10.0 + 125.5, server.state.card(recipient.id(), recipientCard.id).balance, 0.001)
        // Both sides are booked under the reference the result shows.
        assertEquals(listOf(result.refId, result.refId),
            listOf(server.state.transactions(sender.id())[0].source(), server.state.transactions(recipient.id())[0].source()))
        // The favorites list holds the recipient once and nothing else.
        assertEquals(listOf(recipient.id()), server.state.favorites(sender.id()).map { it.id() })

        var homeTabReset = false
        // The listener is registered before BackPressed so that it catches the event sent on
        // leaving the result.
        GlobalEvent.registerEvent(HomeTabResetEvent::class.java) { homeTabReset = true }
        viewModel.onEvent(TransferScreenEvent.BackPressed)
        // Back from Result navigates once, to Home.Main.
        assertEquals(listOf<Destination>(Destination.Home.Main), navigated)
        // The listener runs only once the main looper has handled the queued work.
        ShadowLooper.idleMainLooper()
        assertTrue("the home shell's listener gets the event the transfer sends", homeTabReset)
        // After back, the step returns to Transfer, ready for a new transfer.
        assertEquals(TransferStep.Transfer, viewModel.uiState.value.currentStep)
    }

    @Test
    fun aSavedContactGoesStraightToTheReview() {
        // The favorite is added before Load so that the loaded profile already lists it.
        server.state.addFavorite(sender.id(), recipient.id())
        val start = loaded()
        assertEquals(listOf("Bahar"), start.userInfo!!.favorites.map { it.firstName })

        // With only destinationProfileId set and no e-mail or mobile, the review is reached
        // through the saved contact's id.
        viewModel.onEvent(TransferScreenEvent.SearchProfile(form().copy(destinationProfileId = recipient.id().toLong(), saveContact = true)))
        val review = awaitState { it.currentStep == TransferStep.VerifyTransfer }

        assertEquals("Bahar", review.destinationUserInfo!!.firstName)
        assertEquals(recipient.id().toLong(), review.transferDto.destinationProfileId)
    }

    @Test
    fun anUnknownRecipientShowsItsErrorAndStaysOnTheForm() {
        loaded()

        viewModel.onEvent(TransferScreenEvent.SearchProfile(form(email = "nobody@example.com")))
        // The search for an unknown e-mail ends with errorInfo set instead of a step change.
        val state = awaitState { it.errorInfo != null }

        assertNotNull(state.errorInfo)
        assertEquals(TransferStep.Transfer, state.currentStep)
        // buttonLoading is reset to false, so the form can be submitted again.
        assertEquals(false, state.buttonLoading)
    }

    @Test
    fun moreThanTheBalanceIsRefusedAndNothingMoves() {
        loaded()
        viewModel.onEvent(TransferScreenEvent.SearchProfile(form(email = "b@example.com", amount = 100_000.0)))
        // The search step accepts an amount larger than the balance; the refusal comes only at
        // Transfer.
        val review = awaitState { it.currentStep == TransferStep.VerifyTransfer }
        val before = senderCards[0].balance

        viewModel.onEvent(TransferScreenEvent.Transfer(review.transferDto))
        awaitState { it.errorInfo != null }

        // A refused transfer keeps the review step rather than moving on to Result.
        assertEquals(TransferStep.VerifyTransfer, viewModel.uiState.value.currentStep)
        // A tolerance of 0.0 demands the sender's balance be exactly unchanged.
        assertEquals(before, server.state.card(sender.id(), senderCards[0].id).balance, 0.0)
    }
}

/*
 * Keeps the home screen's state in a single MutableStateFlow of HomeScreenUiState and exposes it
 * read-only to the UI. onEvent routes each ScreenEvent to one of two kinds of handler: some call
 * navigationService directly, and the others launch a coroutine on the injected dispatcher that
 * runs a loader or action function, handing it the services, errorService and the mutable uiState.
 * Most of the launching branches first set their loading flag synchronously, so the UI shows
 * progress before the coroutine runs. An event that no branch matches throws
 * IllegalErrorException.
 */
package com.teldavia.home.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.BottomBarEvent
import deeplinkservice.DeeplinkService
import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import app.errors.ErrorInfoConverter
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import event.ScreenEvent
import app.parcelable.IllegalErrorException
import cardusecases.CardUseCases
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.home.screen.home.event.HomeScreenEvent
import com.teldavia.navigation.domain.model.Destination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.NavigationRouter
import navigation.Navigator
import user.model.ProfileStatus

/**
 * Every coroutine launched in this class runs on dispatcher, which is tied to viewModelScope, so
 * the work is cancelled when the ViewModel is cleared.
 */
internal class HomeScreenViewModel(
    private val navigationService: Navigator,
    private val cardManagerService: CardUseCases,
    private val userProfileService: ProfileUseCases,
    private val userRegistrationService: AuthUseCases,
    private val deeplinkService: DeeplinkService,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private lateinit var job: Job
    private lateinit var kycService: ProfileStatus

    /**
     * All changes go through update with copy, so each handler changes only its own fields and
     * leaves the rest of the state as it was.
     */
    private val uiState = MutableStateFlow(HomeScreenUiState())
    val uiStateFlow = uiState.asStateFlow()

    private fun loadUserInfo() {
        uiState.update {
            it.copy(
                loading = true,
                userInfo = null
            )
        }
        viewModelScope.launch(dispatcher) { getUserInfo(userProfileService, errorService, uiState) }
    }

    private suspend fun startKyc(register: Boolean) {
        withContext(Dispatchers.Main) { startKyc(register, userRegistrationService, uiState, navigationService) }
    }

    /**
     * The two flags are set as opposites. With refresh = true the state becomes loading = false
     * and isRefreshing = true, which shows the pull-to-refresh indicator. With refresh = false it
     * becomes loading = true and isRefreshing = false, which shows the full loader.
     */
    private fun loadLastTransaction(refresh: Boolean) {
        uiState.update {
            it.copy(
                loading = !refresh,
                isRefreshing = refresh
            )
        }
        // refresh is passed through so getLastTransaction receives the same mode that was set in
        // the state above.
        viewModelScope.launch(dispatcher) { getLastTransaction(cardManagerService, errorService, uiState, refresh) }
    }


    /**
     * popUpTo Home.Main together with saveState, restoreState and singleTop switches to the tab
     * without stacking a second copy of it. The tab also returns to its saved state.
     */
    private fun openProfile() {
        navigationService.navigate(
            1001L,
            popUpTo = Destination.Home.Main,
            destination = Destination.Home.Profile,
            saveState = true,
            restoreState = true,
            singleTop = true
        )
        // Navigation alone does not move the bottom bar, so a BottomBarEvent is set for the
        // Profile item to keep the selected tab in step with the destination.
        uiState.update { it.copy(bottomBarEvent = BottomBarEvent(HomeNavigationItem.Profile)) }
    }

    private fun openTransactions() {
        navigationService.navigate(
            1001L,
            popUpTo = Destination.Home.Main,
            destination = Destination.Home.Transactions,
            saveState = true,
            restoreState = true,
            singleTop = true
        )
        // Same pattern as openProfile, this time highlighting the Transactions item.
        uiState.update { it.copy(bottomBarEvent = BottomBarEvent(HomeNavigationItem.Transactions)) }
    }

    /**
     * A deeplink that waited for the login (DeeplinkHandler stored it) opens its tab once home is up.
     */
    private fun openPendingDeeplink() {
        // If there is no pending deeplink, or its subDestination is not one of these four, nothing
        // happens. Cards and Transfer are opened without popUpTo and without a BottomBarEvent,
        // unlike the two tab routes.
        when (deeplinkService.getPendingDeeplinkUseCase()?.subDestination) {
            Destination.Home.Transactions -> openTransactions()
            Destination.Home.Profile -> openProfile()
            Destination.Home.Cards -> navigationService.navigate(1001L, destination = Destination.Home.Cards)
            Destination.Home.Transfer -> navigationService.navigate(1001L, destination = Destination.Home.Transfer)
            else -> {}
        }
    }

    fun onEvent(event: ScreenEvent) {
        when (event) {
            is HomeScreenEvent.Refresh -> {
                loadLastTransaction(true)
            }

            HomeScreenEvent.GetProfile -> {
                // This runs synchronously before the profile fetch starts, so a stored deeplink
                // opens its tab while home is still loading.
                openPendingDeeplink()
                // getProfileLoading is set before the launch. The two calls below then run one
                // after the other in the same coroutine.
                uiState.update { it.copy(getProfileLoading = true) }
                viewModelScope.launch(dispatcher) {
                    // The profile first: the application info decides on KYC from its status.
                    getUserInfo(userProfileService, errorService, uiState)
                    getApplicationInfo(
                        kycService = userRegistrationService,
                        errorInfo = errorService,
                        extras = uiState,
                        navigationService = navigationService
                    )
                }
            }

            is HomeScreenEvent.GetCardList -> {
                // No loading flag is set here before loadHome runs.
                viewModelScope.launch(dispatcher) { loadHome(cardManagerService, errorService, uiState) }
            }

            is HomeScreenEvent.GetCardInfo -> {
                uiState.update { it.copy(loading = true) }
                // dispatcher is handed on as well, so getCardInFo can do its own work on it.
                viewModelScope.launch(dispatcher) { getCardInFo(cardManagerService, errorService, event.cardId, uiState, dispatcher) }
            }

            is HomeScreenEvent.BradeLor -> {
                // This route uses 1000L, not the 1001L used by the home tab routes. The card id
                // goes through the vararg args as its String form.
                navigationService.navigate(
                    1000L,
                    destination = Destination.Home.ChangeCardCPin,
                    restoreState = true,
                    singleTop = true,
                    args = *arrayOf(event.cardId.toString())
                )
            }

            is HomeScreenEvent.ChangeCardStatus -> {
                // changeCardStatusLoading covers only the status change, so the rest of the screen
                // stays usable.
                uiState.update { it.copy(changeCardStatusLoading = true) }
                viewModelScope.launch(dispatcher) {
                    changeCardStatus(
                        cardManagerService = cardManagerService,
                        errorInfo = errorService,
                        cardId = event.cardId,
                        cardStatus = event.cardStatus,
                        extras = uiState
                    )
                }
            }

            is HomeScreenEvent.GetCardBalance -> {
                // balanceLoading is separate from loading, so a balance fetch does not show the
                // full-screen loader.
                uiState.update { it.copy(balanceLoading = true) }
                viewModelScope.launch(dispatcher) { getCardBalance(cardManagerService, errorService, event.cardId, uiState) }
            }

            HomeScreenEvent.Faq -> {
                navigationService.navigate(
                    1000L,
                    destination = Destination.Faq,
                    saveState = true,
                    restoreState = true,
                    singleTop = true
                )
            }

            // The injected Navigator must be a NavigationRouter, otherwise this cast throws
            // ClassCastException.
            HomeScreenEvent.OnBack -> {
                (navigationService as NavigationRouter).navigateBack()
            }

            is HomeScreenEvent.RegisterMobile -> {
                viewModelScope.launch(dispatcher) {
                    registerMobile(
                        mobile = event.mobile,
                        nationalId = event.nationalId,
                        kycService = userRegistrationService,
                        errorInfo = errorService,
                        extra = uiState
                    )
                }
            }

            is HomeScreenEvent.VerifyMobile -> {
                // The token is read before the launch with !!, so a VerifyMobile event that
                // arrives while uiState.token is null throws on the calling thread and no
                // coroutine starts.
                val token = uiState.value.token!!
                viewModelScope.launch(dispatcher) {
                    verifyMobile(
                        mobile = event.verificationCode,
                        token = token,
                        kycService = userRegistrationService,
                        profileService = userProfileService,
                        errorInfo = errorService,
                        extra = uiState
                    )
                }
            }

            HomeScreenEvent.ResendVerificationCode -> {
                // Before the re-send, the loading flags are reset and the entered code is cleared,
                // so the sheet does not keep an old code or a stuck spinner.
                uiState.update {
                    it.copy(
                        verifyMobileLoading = false,
                        bottomSheetLoading = false,
                        registerMobileLoading = false,
                        verificationCode = ""
                    )
                }
                // These values are read after the update and are taken from the state, so the
                // resend goes to the same mobile and nationalId that the flow already holds.
                val mobile = uiState.value.currentMobile
                val nationalId = uiState.value.nationalId
                viewModelScope.launch(dispatcher) {
                    registerMobile(
                        mobile = mobile,
                        nationalId = nationalId,
                        kycService = userRegistrationService,
                        errorInfo = errorService,
                        extra = uiState
                    )
                }
            }

            HomeScreenEvent.VerificationOnBack -> {
                // Setting currentStep to MOBILE returns the sheet to mobile entry.
                // verificationCode and token are left as they are.
                uiState.update {
                    it.copy(
                        verifyMobileLoading = false,
                        bottomSheetLoading = false,
                        currentStep = MobileFlowStep.MOBILE
                    )
                }
            }

            is HomeScreenEvent.Cards,
                -> {
            }

            // destination is passed by position. This route sets popUpTo and saveState but not
            // restoreState, so Transfer may open fresh instead of in its saved state.
            HomeScreenEvent.Transfer -> navigationService.navigate(1001L, Destination.Home.Transfer, popUpTo = Destination.Home.Main, saveState = true, singleTop = true)

            HomeScreenEvent.Transactions -> openTransactions()
            HomeScreenEvent.OpenProfile -> openProfile()

            // OrderCard uses 1000L, the same value as Faq and the change-pin route.
            HomeScreenEvent.OrderCard -> navigationService.navigate(
                1000L,
                destination = Destination.Home.OrderCard,
                saveState = true,
                restoreState = true,
                singleTop = true
            )

            is HomeScreenEvent.SetupBiometric -> {
                // The toggle is shown at once; setupBiometric turns it back on a failure, which
                // it leaves in biometricError.
                uiState.update { it.copy(biometricEnabled = event.enable) }
                viewModelScope.launch(dispatcher) { setupBiometric(userRegistrationService, errorService, event.enable, uiState) }
            }

            else -> throw IllegalErrorException()
        }
    }
}

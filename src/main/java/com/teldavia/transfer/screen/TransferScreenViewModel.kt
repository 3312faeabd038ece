/*
 * Runs the transfer screen as a step machine over one TransferScreenUiState flow: Load checks
 * whether the feature is active, then fetches cards, profile, country prefixes and the first
 * card's balance; SearchProfile resolves the recipient and moves to VerifyTransfer; Transfer
 * submits and moves to Result; BackPressed steps back or, from Result, leaves for home and resets
 * state. Every network call runs in viewModelScope on the injected dispatcher and writes back only
 * through mutableState.update, so results from parallel requests are merged into the current state
 * rather than overwriting one another wholesale. The steps are meant to be reached in order: Load
 * fills userInfo, which SearchProfile reads for favorites.
 */
package com.teldavia.transfer.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import app.errors.ErrorInfoConverter
import app.model.ObjectWrapper
import app.transfer.state.TransferScreenUiState
import cardusecases.CardUseCases
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.transfer.screen.event.TransferScreenEvent
import com.teldavia.transfer.screen.state.TransferStep
import dagger.hilt.android.lifecycle.HiltViewModel
import events.ReloadEvent
import javax.inject.Inject
import navigation.Navigator
import tr.com.welvavan.android.utils.extension.AppGlobals
import user.model.ProfileDto
import transfer.TransferDto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransferScreenViewModel @Inject constructor(
    internal val cardManagerService: CardUseCases,
    internal val userProfileService: ProfileUseCases,
    internal val userRegistrationService: AuthUseCases,
    private val navigationService: Navigator,
    internal val errorService: ErrorInfoConverter,
    internal val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Single writable source of screen state; the coroutines launched below all mutate it only
     * through update, which applies each copy to the latest value.
     */
    internal val mutableState = MutableStateFlow(value = TransferScreenUiState())
    /**
     * Read-only view handed to the UI so only this class can change the state.
     */
    val uiState = mutableState.asStateFlow()

    /**
     * Flags such as loading or buttonLoading are set synchronously before each launch, so the UI
     * shows progress at once even though the work runs later on the dispatcher.
     */
    fun onEvent(event: TransferScreenEvent) {
        when (event) {
            TransferScreenEvent.Load -> {
                mutableState.update { it.copy(loading = true) }
                viewModelScope.launch(context = dispatcher) {
                    loadApplicationInfo()
                }
            }

            is TransferScreenEvent.SearchProfile -> {
                // The DTO from the event is the object that gets mutated later in
                // searchDestination, not a copy.
                val transferDto = event.transfer
                // A saved contact can skip the profile search
                val storeDestinationContact = mutableState.value.userInfo?.favorites?.firstOrNull { favorite ->
                    favorite.id == transferDto.destinationProfileId
                }

                // Both conditions must hold: for example, with saveContact false the search runs
                // even when the id matches a favorite, and a matching id with saveContact true
                // skips the network entirely.
                if (transferDto.saveContact && storeDestinationContact != null) {
                    // Goes straight to VerifyTransfer. The ProfileDto gets the name and mobile
                    // a favorite has.
                    mutableState.update {
                        // Only the three name and mobile fields are filled, so any other
                        // ProfileDto fields stay at their defaults on the verify step.
                        it.copy(
                            buttonLoading = false,
                            currentStep = TransferStep.VerifyTransfer,
                            destinationUserInfo = ProfileDto(
                                lastName = storeDestinationContact.lastName,
                                mobile = storeDestinationContact.mobile,
                                firstName = storeDestinationContact.firstName
                            ),
                            transferDto = transferDto,
                        )
                    }

                } else {
                    mutableState.update { it.copy(buttonLoading = true) }
                    viewModelScope.launch(context = dispatcher) {
                        searchDestination(transferDto = transferDto)
                    }
                }
            }

            is TransferScreenEvent.Transfer -> {
                val transferDto = event.transfer
                mutableState.update { it.copy(buttonLoading = true) }
                viewModelScope.launch(context = dispatcher) {
                    performTransfer(transferDto = transferDto)
                }
            }

            is TransferScreenEvent.BackPressed -> {
                // Back is decided purely by currentStep; on Empty and Transfer it does nothing
                // here.
                when (uiState.value.currentStep) {
                    TransferStep.Empty -> Unit
                    TransferStep.Transfer -> Unit

                    TransferStep.VerifyTransfer ->
                        mutableState.update { it.copy(currentStep = TransferStep.Transfer) }

                    // Leaving Result navigates home with the transfer screen popped and the back
                    // stack cleared, then announces a reload and resets local state.
                    TransferStep.Result -> {
                        // Transfer sonrası verify success backpressed sonrası home->main gitmeli
                        navigationService.navigate(
                            graphId = 1001L,
                            destination = Destination.Home.Main,
                            popUpTo = Destination.Home.Transfer,
                            saveState = true,
                            singleTop = true,
                            clearBackStack = true
                        )
                        // Sent after navigation has been requested, on the app-wide
                        // AppGlobals.globalEvent.
                        AppGlobals.globalEvent.send(ReloadEvent())
                        // userInfo is cleared here, so a later SearchProfile finds no favorites
                        // and always searches until Load runs again and refills it.
                        mutableState.update {
                            it.copy(
                                loading = false,
                                buttonLoading = false,
                                currentStep = TransferStep.Transfer,
                                userInfo = null,
                                destinationUserInfo = null,
                                transferDto = TransferDto(),
                                transferResultDto = null,
                                errorInfo = null,
                            )
                        }
                    }
                }
            }

            TransferScreenEvent.GetCountries -> {

            }

            TransferScreenEvent.GetUserInfo -> {
            }
        }
    }

    /**
     * Fetches application info first; only if activeFeatures.transfer is exactly true does it go
     * on to the card-dependent requests, otherwise it shows coming soon.
     */
    private suspend fun loadApplicationInfo() {
        val applicationResult = userRegistrationService.getApplicationInfo()
        // On failure comingSoon is forced false so the error view, not the coming-soon view, is
        // shown.
        applicationResult.fold(failedEvent = { networkError ->
            mutableState.update {
                it.copy(
                    comingSoon = false, loading = false, errorInfo = ObjectWrapper(
                        errorService.toErrorInfo(networkError)
                    )
                )
            }
        }, successEvent = { applicationDto ->
            val isTransferEnabled = applicationDto.activeFeatures?.transfer == true
            if (isTransferEnabled) {
                // loading stays true across the nested requests that follow.
                mutableState.update { it.copy(loading = true) }

                // Each stage starts a new coroutine instead of awaiting inline, so later requests
                // run concurrently rather than in sequence.
                viewModelScope.launch(dispatcher) {
                    val cardResult = cardManagerService.getCardListUseCase.execute()
                    cardResult.fold(failedEvent = { networkError ->
                        mutableState.update {
                            it.copy(
                                loading = false, errorInfo = ObjectWrapper(
                                    errorService.toErrorInfo(networkError)
                                )
                            )
                        }
                    }, successEvent = { userCards ->
                        mutableState.update {
                            // With no cards loading ends and the step becomes Empty; with cards
                            // loading stays true because the balance request below still has to
                            // finish.
                            it.copy(
                                loading = userCards.cards.isNotEmpty(),
                                currentStep = if (userCards.cards.isEmpty()) TransferStep.Empty else TransferStep.Transfer,
                                userCards = userCards,
                                errorInfo = null
                            )
                        }
                        if (userCards.cards.isEmpty().not()) {
                            // Profile, countries and balance are three independent coroutines, so
                            // their results can arrive in any order; profile success alone leaves
                            // loading untouched.
                            viewModelScope.launch(dispatcher) {
                                val profileResult = userProfileService.getProfileUseCase.execute()
                                profileResult.fold(failedEvent = { networkError ->
                                    mutableState.update {
                                        it.copy(
                                            loading = false, errorInfo = ObjectWrapper(
                                                errorService.toErrorInfo(networkError)
                                            )
                                        )
                                    }
                                }, successEvent = { userInfo ->
                                    mutableState.update {
                                        it.copy(userInfo = userInfo)
                                    }
                                })
                            }

                            viewModelScope.launch(dispatcher) {
                                val countryListResult =
                                    userProfileService.getCountriesUseCase.execute()
                                countryListResult.fold(failedEvent = { networkError ->
                                    mutableState.update {
                                        it.copy(
                                            loading = false,
                                            buttonLoading = false,
                                            errorInfo = ObjectWrapper(
                                                errorService.toErrorInfo(networkError)
                                            )
                                        )
                                    }
                                }, successEvent = { countryList ->
                                    mutableState.update {
                                        // Each country's phonePrefix is turned into a string,
                                        // keeping list order.
                                        it.copy(phonePrefix = countryList.map { country -> country.phonePrefix.toString() })
                                    }
                                })
                            }

                            // first() is reached only inside the non-empty check, so it cannot
                            // throw here; only the first card's balance is fetched.
                            val cardId: Int = userCards.cards.first().id
                            viewModelScope.launch(dispatcher) {
                                val cardBalanceListResult =
                                    cardManagerService.getCardBalanceUseCase.execute(id = cardId)
                                cardBalanceListResult.fold(failedEvent = { networkError ->
                                    mutableState.update {
                                        it.copy(
                                            loading = false,
                                            buttonLoading = false,
                                            errorInfo = ObjectWrapper(
                                                errorService.toErrorInfo(networkError)
                                            )
                                        )
                                    }
                                }, successEvent = { cardList ->
                                    mutableState.update {
                                        // The balance response replaces userCards entirely and is
                                        // what finally clears loading on the success path.
                                        it.copy(
                                            loading = false,
                                            buttonLoading = false,
                                            userCards = cardList,
                                            errorInfo = null
                                        )
                                    }
                                })
                            }
                        }
                    })
                }
            } else {
                // Transfer feature is not active yet
                mutableState.update { it.copy(comingSoon = true, loading = false) }
            }
        })
    }

    /**
     * Resolves the recipient from email or mobile, then records the found profile id and whether
     * it is a saved favorite before moving to VerifyTransfer.
     */
    private suspend fun searchDestination(transferDto: TransferDto) {
        // Empty inputs become null so the use case receives null rather than an empty string for a
        // field the user left blank.
        val value = transferDto.email.ifEmpty { null }
        val nickname = transferDto.mobile.ifEmpty { null }
        // email is passed as value and mobile as nickname, in that argument order.
        val searchProfileResult = userProfileService.searchProfileUseCase.execute(value, nickname)
        searchProfileResult.fold(failedEvent = { networkError ->
            mutableState.update {
                it.copy(buttonLoading = false, errorInfo = ObjectWrapper(errorService.toErrorInfo(networkError)))
            }
        }, successEvent = { userInfo ->
            val state = mutableState.value
            val recipient = state.userInfo?.favorites?.find { it.id == userInfo.profileId }
            val updateDto =
                transferDto.apply {
                    // apply mutates and returns the same TransferDto, so updateDto and the
                    // caller's event object are one instance.
                    destinationProfileId = userInfo.profileId
                    // saveContact is recomputed from favorites: true only when the found profileId
                    // matches a favorite's id, overriding whatever the user sent.
                    saveContact = recipient != null
                }
            mutableState.update {
                // errorInfo is cleared on success so an earlier search error does not stay on
                // screen.
                it.copy(
                    buttonLoading = false,
                    currentStep = TransferStep.VerifyTransfer,
                    destinationUserInfo = userInfo,
                    transferDto = updateDto,
                    errorInfo = null
                )
            }
        })
    }

    /**
     * Submits the DTO as it stands, including destinationProfileId and saveContact set by the
     * search or favorite path.
     */
    private suspend fun performTransfer(transferDto: TransferDto) {
        val transferResult = cardManagerService.transferUseCase.execute(transferDto)
        transferResult.fold(failedEvent = { networkError ->
            mutableState.update {
                it.copy(buttonLoading = false, errorInfo = ObjectWrapper(errorService.toErrorInfo(networkError)))
            }
        }, successEvent = { transferResultDto ->
            mutableState.update {
                // Only success advances to Result; failure leaves the step unchanged so the user
                // stays on VerifyTransfer with an error.
                it.copy(
                    buttonLoading = false,
                    currentStep = TransferStep.Result,
                    transferResultDto = transferResultDto,
                    errorInfo = null
                )
            }
        })
    }
}

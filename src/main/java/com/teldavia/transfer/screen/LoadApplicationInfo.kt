package com.teldavia.transfer.screen

import androidx.lifecycle.viewModelScope
import app.model.ObjectWrapper
import com.teldavia.transfer.screen.state.TransferStep
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads application info, then, only if the transfer feature is active, loads the card list. If
 * cards exist, it then loads the profile, countries and first card's balance.
 */
internal suspend fun TransferScreenViewModel.loadApplicationInfo() {
    val applicationResult = userRegistrationService.getApplicationInfo()
    // A failure here clears comingSoon so the error is shown instead of the coming-soon view.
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
            // Loading is raised before the card request starts, because this function returns
            // before the launched coroutine finishes.
            mutableState.update { it.copy(loading = true) }

            // Runs in viewModelScope, so the request is cancelled with the view model and is not
            // awaited here.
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
                        // Loading stays true when cards exist because the three follow-up requests
                        // are still pending. An empty list ends loading and shows the Empty step.
                        it.copy(
                            loading = userCards.cards.isNotEmpty(),
                            currentStep = if (userCards.cards.isEmpty()) TransferStep.Empty else TransferStep.Transfer,
                            userCards = userCards,
                            errorInfo = null
                        )
                    }
                    if (userCards.cards.isEmpty().not()) {
                        // The profile, country and balance requests are launched separately and
                        // run concurrently, so their state updates may arrive in any order.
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
                                    // Keeps one prefix string per country, in the order the list
                                    // was returned.
                                    it.copy(phonePrefix = countryList.map { country -> country.phonePrefix.toString() })
                                }
                            })
                        }

                        // first() cannot throw here because this block runs only for a non-empty
                        // card list. Only the first card's balance is requested.
                        val cardId: Int = userCards.cards.first().cardId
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
                                    // The balance response replaces the card list loaded above and
                                    // ends loading.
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

package com.teldavia.transfer.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import app.errors.ErrorInfoConverter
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

/**
 * Keeps all transfer screen state in one StateFlow. Each handler updates the state at once, then
 * runs any slow work on the injected dispatcher.
 */
@HiltViewModel
class TransferScreenViewModel @Inject constructor(
    internal val cardManagerService: CardUseCases,
    internal val userProfileService: ProfileUseCases,
    internal val userRegistrationService: AuthUseCases,
    private val navigationService: Navigator,
    internal val errorService: ErrorInfoConverter,
    internal val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val mutableState = MutableStateFlow(value = TransferScreenUiState())
    /**
     * A read-only view of mutableState, so only this class can change the state.
     */
    val uiState = mutableState.asStateFlow()

    fun onEvent(event: TransferScreenEvent) {
        when (event) {
            TransferScreenEvent.Load -> {
                // Loading is set before the coroutine starts, so the next state the screen reads
                // already shows loading.
                mutableState.update { it.copy(loading = true) }
                viewModelScope.launch(context = dispatcher) {
                    loadApplicationInfo()
                }
            }

            is TransferScreenEvent.SearchProfile -> {
                val transferDto = event.transfer
                // A saved contact can skip the profile search
                val storeDestinationContact = mutableState.value.userInfo?.favorites?.firstOrNull { favorite ->
                    favorite.id == transferDto.destinationProfileId
                }

                // The search is skipped only when saveContact is set and the user's favorites hold
                // this id. A null userInfo or favorites list, or no match, goes to the search. If
                // ids repeat, the first match wins.
                if (transferDto.saveContact && storeDestinationContact != null) {
                    // Goes straight to VerifyTransfer. The ProfileDto gets the name and mobile
                    // a favorite has.
                    mutableState.update {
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
                // The button spinner is set here, before the transfer coroutine starts.
                mutableState.update { it.copy(buttonLoading = true) }
                viewModelScope.launch(context = dispatcher) {
                    performTransfer(transferDto = transferDto)
                }
            }

            is TransferScreenEvent.BackPressed -> {
                when (uiState.value.currentStep) {
                    TransferStep.Empty -> Unit
                    TransferStep.Transfer -> Unit

                    // Only the step changes, so transferDto and destinationUserInfo stay as they
                    // were when the form shows again.
                    TransferStep.VerifyTransfer ->
                        mutableState.update { it.copy(currentStep = TransferStep.Transfer) }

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
                        // Sent after navigating, to every listener of the global event stream.
                        AppGlobals.globalEvent.send(ReloadEvent())
                        // The state is fully reset. userInfo becomes null, so the saved-contact
                        // shortcut cannot match again until user info is loaded.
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
}

/*
 * Runs the card PIN update screen: the UI passes BradeLorScreenEvent values to onEvent, which
 * either navigates back or starts the update on the injected dispatcher. Progress and outcome go
 * into mutableUiState, and uiState gives the screen a read-only view of that same flow. Each
 * request sets loading, calls bradeLorUseCase, then shows either the success dialog or an error
 * state with converted error info.
 */
package com.teldavia.cards.screen.bradelor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardusecases.CardUseCases
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent
import app.bradelor.BradeLorScreenUiState
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent.BackPressed
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent.BradeLor
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import tr.com.welvavan.android.base.architecture.Either

class BradeLorScreenViewModel(
    private val cardManagerService: CardUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts from a default BradeLorScreenUiState, and every change in this class goes through
     * update on this flow.
     */
    val mutableUiState: MutableStateFlow<BradeLorScreenUiState> = MutableStateFlow(
        BradeLorScreenUiState()
    )
    val uiState: StateFlow<BradeLorScreenUiState> = mutableUiState.asStateFlow()

    fun onEvent(event: BradeLorScreenEvent) {
        // BradeLor starts the PIN update; BackPressed only navigates back and leaves the UI
        // state untouched.
        when (event) {
            is BradeLor -> bradeLor(event.cardId, event.newPassword)
            BackPressed -> navigationService.navigateBack()
        }
    }

    private fun bradeLor(cardId: Int, newPassword: String) {
        // viewModelScope cancels this work when the view model is cleared, and each event launches
        // its own request.
        viewModelScope.launch(dispatcher) {
            mutableUiState.update { it.copy(loading = true) }

            when (val result = cardManagerService.bradeLorUseCase.execute(cardId, newPassword)) {
                is Either.Success -> {
                    // Resetting error lets a success after a failure clear the flag, while copy
                    // keeps the old errorInfo.
                    mutableUiState.update { it.copy(loading = false, showSuccessDialog = true, error = false) }
                }

                is Either.Error -> mutableUiState.update {
                    // This builds a fresh state instead of copying, so fields not listed fall back
                    // to their defaults.
                    BradeLorScreenUiState(
                        loading = false,
                        showSuccessDialog = false,
                        error = true,
                        errorInfo = result.error?.let { error -> errorService.toErrorInfo(error) },
                    )
                }
            }
        }
    }
}

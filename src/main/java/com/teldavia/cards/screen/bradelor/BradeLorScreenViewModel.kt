package com.teldavia.cards.screen.bradelor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardusecases.CardUseCases
import changecardpinevent.BradeLorScreenEvent
import app.bradelor.BradeLorScreenUiState
import com.teldavia.cards.screen.bradelor.event.BackPressed
import com.teldavia.cards.screen.bradelor.event.BradeLor
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator

class BradeLorScreenViewModel(
    private val cardManagerService: CardUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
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
        // Runs on the injected dispatcher within viewModelScope, so the PIN call is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch(dispatcher) {
            // Card id and new PIN are forwarded exactly as they arrived in the event.
            cardManagerService.bradeLor(cardId, newPassword)
        }
    }
}

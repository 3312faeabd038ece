/*
 * Keeps the my-cards screen's state in one MutableStateFlow that only this class writes and that
 * the screen reads through uiState. Each load event raises its loading flag at once on the
 * caller's thread, then launches the use case call in viewModelScope on the injected dispatcher.
 * The private suspend helpers fold the Either result back into the state and clear the flag that
 * the event raised. Navigation events go straight to the Navigator and leave the state untouched.
 * Errors reach the screen as ErrorInfo wrapped in ObjectWrapper.
 */
package com.teldavia.cards.screen.mycards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.dto.CardStatus
import app.errors.ErrorInfoConverter
import app.model.ObjectWrapper
import app.mycards.state.MyCardsScreenUiState
import cardusecases.CardUseCases
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.navigation.domain.model.Destination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import tr.com.welvavan.android.base.architecture.Either

/**
 * The my-cards screen's view model (route 1, component id 10): the card list, a card's status
 * change, and navigation to change PIN and order card.
 */
class MyCardsScreenViewModelImpl(
    private val cardManagerService: CardUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Every write goes through update, which reapplies the copy if another coroutine changed the
     * value meanwhile, so a card list load and a status change running together keep each other's
     * fields.
     */
    private val mutableUiState = MutableStateFlow(MyCardsScreenUiState())
    val uiState: StateFlow<MyCardsScreenUiState> = mutableUiState.asStateFlow()

    fun onEvent(event: MyCardsScreenEvent) {
        when (event) {
            MyCardsScreenEvent.GetCardList -> {
                // loading marks a first load and isRefreshing marks a pull-to-refresh. getCardList
                // clears both, so whichever one was raised ends with the call.
                mutableUiState.update { it.copy(loading = true) }
                viewModelScope.launch(dispatcher) { getCardList() }
            }

            MyCardsScreenEvent.Refresh -> {
                mutableUiState.update { it.copy(isRefreshing = true) }
                viewModelScope.launch(dispatcher) { getCardList() }
            }

            is MyCardsScreenEvent.ChangeCardStatus -> {
                // changeCardStatus is reset to false before the call, so it only turns true for
                // this change's success; CloseSuccessDialog sets it back to false.
                mutableUiState.update { it.copy(changeCardStatusLoading = true, changeCardStatus = false) }
                viewModelScope.launch(dispatcher) { changeCardStatus(event.cardId, event.cardStatus) }
            }

            is MyCardsScreenEvent.BradeLor -> navigationService.navigate(
                1000L,
                destination = Destination.Home.ChangeCardCPin,
                singleTop = true,
                args = *arrayOf(event.cardId.toString())
            )

            MyCardsScreenEvent.OrderCard -> navigationService.navigate(
                1000L,
                destination = Destination.Home.OrderCard,
                saveState = true,
                restoreState = true,
                singleTop = true
            )

            MyCardsScreenEvent.CloseSuccessDialog -> mutableUiState.update { it.copy(changeCardStatus = false) }

            MyCardsScreenEvent.BackPressed -> navigationService.navigateBack()
        }
    }

    private suspend fun getCardList() {
        when (val result = cardManagerService.getCardListUseCase.execute()) {
            is Either.Success -> mutableUiState.update {
                // The success branch leaves errorInfo as it was, so an earlier error stays in the
                // state.
                it.copy(loading = false, isRefreshing = false, userCards = result.data)
            }

            is Either.Error -> mutableUiState.update {
                // When the error carries no payload, the let yields null and errorInfo is set to
                // null.
                it.copy(
                    loading = false,
                    isRefreshing = false,
                    errorInfo = result.error?.let { error -> ObjectWrapper(errorService.toErrorInfo(error)) }
                )
            }
        }
    }

    private suspend fun changeCardStatus(cardId: Int, cardStatus: CardStatus) {
        when (val result = cardManagerService.changeCardStatusUseCase.execute(cardId, cardStatus)) {
            // The repository hands back the cached list with the card's new status.
            is Either.Success -> mutableUiState.update {
                it.copy(changeCardStatusLoading = false, changeCardStatus = true, userCards = result.data)
            }

            is Either.Error -> mutableUiState.update {
                it.copy(
                    changeCardStatusLoading = false,
                    errorInfo = result.error?.let { error -> ObjectWrapper(errorService.toErrorInfo(error)) }
                )
            }
        }
    }
}

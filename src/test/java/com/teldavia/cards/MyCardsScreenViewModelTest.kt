/*
 * Exercises the card-list view model against the stub server: loading the list, blocking a card,
 * an unknown card id, and the two events that only navigate. Each status test first sends
 * GetCardList and waits until userCards is set, because status changes are checked against that
 * loaded list. Results are read from both uiState and server.state, so a change must reach the
 * server as well as the screen.
 */
package com.teldavia.cards

import android.app.Application
import app.card.dto.CardStatus
import com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.navigation.domain.model.Destination
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyCardsScreenViewModelTest : CardScreensTestBase() {
    private val viewModel = MyCardsScreenViewModelImpl(cardUseCases, navigator, errorService, Dispatchers.IO)

    @Test
    fun theCardListLoads() {
        viewModel.onEvent(MyCardsScreenEvent.GetCardList)

        val state = viewModel.uiState.awaitState { it.userCards != null }
        assertFalse(state.loading)
        // Card numbers come back in the seeded order.
        assertEquals(cards.map { it.pan }, state.userCards!!.cards.map { it.pan })
    }

    @Test
    fun blockingACardShowsTheResultWithTheCardBlocked() {
        viewModel.onEvent(MyCardsScreenEvent.GetCardList)
        viewModel.uiState.awaitState { it.userCards != null }

        // Both seeded cards start ACTIVE, so blocking the first should give BLOCK then ACTIVE.
        viewModel.onEvent(MyCardsScreenEvent.ChangeCardStatus(cards[0].id, CardStatus.BLOCK))

        val state = viewModel.uiState.awaitState { it.changeCardStatus }
        assertFalse(state.changeCardStatusLoading)
        assertEquals(listOf(CardStatus.BLOCK, CardStatus.ACTIVE), state.userCards!!.cards.map { it.cardStatus })
        // The server keeps the status as the lowercase string "block".
        assertEquals("block", server.state.card(user.id(), cards[0].id).status)

        // The result dialog closes; a refresh reads the new status back from the server.
        viewModel.onEvent(MyCardsScreenEvent.CloseSuccessDialog)
        viewModel.onEvent(MyCardsScreenEvent.Refresh)
        val refreshed = viewModel.uiState.awaitState { !it.isRefreshing && !it.changeCardStatus }
        assertEquals(CardStatus.BLOCK, refreshed.userCards!!.cards[0].cardStatus)
    }

    @Test
    fun anUnknownCardGivesAnErrorAndKeepsTheList() {
        viewModel.onEvent(MyCardsScreenEvent.GetCardList)
        viewModel.uiState.awaitState { it.userCards != null }

        // No seeded card has this id; the failure must set errorInfo yet leave changeCardStatus
        // false and both cards ACTIVE.
        viewModel.onEvent(MyCardsScreenEvent.ChangeCardStatus(999, CardStatus.BLOCK))

        val state = viewModel.uiState.awaitState { it.errorInfo != null }
        assertNotNull(state.errorInfo!!.content.message)
        assertFalse(state.changeCardStatus)
        assertEquals(listOf(CardStatus.ACTIVE, CardStatus.ACTIVE), state.userCards!!.cards.map { it.cardStatus })
    }

    @Test
    fun changePinAndOrderCardOpenTheirScreens() {
        viewModel.onEvent(MyCardsScreenEvent.BradeLor(cards[1].id))
        viewModel.onEvent(MyCardsScreenEvent.OrderCard)

        // No wait follows the events, so both navigations must be recorded before onEvent returns,
        // in send order. Each entry pairs a destination with its string arguments: the card id as
        // text for BradeLor, none for OrderCard.
        assertEquals(
            listOf(Destination.Home.ChangeCardCPin to listOf(cards[1].id.toString()), Destination.Home.OrderCard to emptyList()),
            navigator.destinations
        )
    }
}

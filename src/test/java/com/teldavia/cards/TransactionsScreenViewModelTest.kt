/*
 * Pages through the transactions view model against the stub server, which holds four seeded
 * transactions for the user. page sends one GetTransactions request and returns the first state
 * with neither the first load nor a load-more running. descriptions turns that state into a list
 * that can be compared. The tests cover paging with a limit of three, a type filter, and a refresh
 * after the server books a new entry.
 */
package com.teldavia.cards

import android.app.Application
import com.teldavia.transactions.screen.TransactionsScreenViewModel
import com.teldavia.transactions.screen.event.TransactionsScreenEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import screenstate.TransactionsScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsScreenViewModelTest : CardScreensTestBase() {
    private val viewModel = TransactionsScreenViewModel(cardUseCases, navigator, errorService, Dispatchers.IO)

    private fun TransactionsScreenState.descriptions() = transactions.map { it.description }

    private fun page(limit: Int, offset: Int, filter: String): TransactionsScreenState {
        viewModel.onEvent(TransactionsScreenEvent.GetTransactions(limit, offset, filter))
        return viewModel.state.awaitState { !it.isLoading && !it.isLoadingMore }
    }

    @Test
    fun pagesFollowEachOtherUntilAnEmptyPage() {
        // The server's own list gives the expected order for the view model's list.
        val all = server.state.transactions(user.id()).map { it.description() }

        assertEquals(all.take(3), page(3, 0, "All").descriptions())
        // With four transactions and a limit of three, offset 0 gives three rows. Offset 3 adds
        // the last one and hasMore stays true. Offset 6 returns nothing, and only then does
        // hasMore turn false, with the list unchanged.
        val second = page(3, 3, "All")
        assertEquals(all, second.descriptions())
        assertTrue(second.hasMore)

        val end = page(3, 6, "All")
        assertEquals(all, end.descriptions())
        assertFalse(end.hasMore)
    }

    @Test
    fun aFilterAsksForThatTypeAndItsFirstPageReplacesTheList() {
        page(10, 0, "All")

        // A filtered request at offset 0 replaces the four loaded rows instead of appending to
        // them.
        assertEquals(listOf("Top-up", "Salary"), page(10, 0, "deposit").descriptions())
    }

    @Test
    fun aRefreshBringsNewTransactions() {
        page(10, 0, "All")
        // Booked on the server after the first load, so only the refresh can bring it in.
        server.state.book(user.id(), cards[0], 75.0, 0.0, "deposit", "Refund", "Bank", "2026-01-06T10:00:00Z")

        viewModel.onEvent(TransactionsScreenEvent.Refresh(10, 0, "All"))

        // Five rows show that the refresh fetched again; the new entry must lead the list.
        val state = viewModel.state.awaitState { !it.isRefreshing && it.transactions.size == 5 }
        assertEquals("Refund", state.transactions.first().description)
    }
}

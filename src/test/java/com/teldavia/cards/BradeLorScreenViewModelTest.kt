/*
 * Drives the BradeLor screen view model with events and checks both its UI state and the stub
 * server's stored card. The two BradeLor cases send a card id with a candidate PIN and wait until
 * loading has ended with either the success dialog or the error flag. They then read the PIN back
 * from server.state, while the back case only counts calls on the recording navigator.
 */
package com.teldavia.cards

import android.app.Application
import com.teldavia.cards.screen.bradelor.BradeLorScreenViewModel
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BradeLorScreenViewModelTest : CardScreensTestBase() {
    /**
     * Superclass initializers run before this one, so the server, use cases, error converter and
     * navigator it takes already exist when it is built; Dispatchers.IO means its work runs off
     * the test thread.
     */
    private val viewModel = BradeLorScreenViewModel(cardUseCases, navigator, errorService, Dispatchers.IO)

    @Test
    fun aNewPinIsSetAndTheSuccessDialogOpens() {
        viewModel.onEvent(BradeLorScreenEvent.BradeLor(cards[1].id, "4321"))

        // Either flag ends the wait, so a wrong outcome fails on the assertions below instead of
        // timing out.
        val state = viewModel.uiState.awaitState { !it.loading && (it.showSuccessDialog || it.error) }
        assertTrue(state.showSuccessDialog)
        assertFalse(state.error)
        assertEquals("4321", server.state.card(user.id(), cards[1].id).pin)
    }

    @Test
    fun aRefusedPinShowsTheErrorAndKeepsTheOldPin() {
        // A two-digit PIN is the refused case; the server must keep the seeded "1234".
        viewModel.onEvent(BradeLorScreenEvent.BradeLor(cards[1].id, "12"))

        val state = viewModel.uiState.awaitState { !it.loading && (it.showSuccessDialog || it.error) }
        assertTrue(state.error)
        assertFalse(state.showSuccessDialog)
        assertEquals("1234", server.state.card(user.id(), cards[1].id).pin)
    }

    @Test
    fun backLeavesTheScreen() {
        viewModel.onEvent(BradeLorScreenEvent.BackPressed)

        // Checked straight after onEvent with no wait, so back must reach the navigator before
        // onEvent returns.
        assertEquals(1, navigator.backs)
    }
}

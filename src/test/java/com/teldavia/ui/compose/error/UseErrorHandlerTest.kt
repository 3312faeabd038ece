/*
 * Checks how useErrorHandler turns a pending BottomBarEvent<ErrorInfo?> into a dialog and reports
 * ErrorAction values through onEvent. showScreen composes the handler on a fresh activity and
 * idles the looper so the dialog is up. Every action from every screen in a test lands in the one
 * actions list. dialogButton finds a button of the latest dialog by its string resource label; the
 * tests click it and assert on the recorded actions and on whether the dialog is still showing.
 */
package com.teldavia.ui.compose.error

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.model.ErrorInfo
import com.teldavia.strings.R
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.compose.click
import events.BottomBarEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseErrorHandlerTest {
    /**
     * JUnit builds a new test instance per test, so the list starts empty for each test and
     * collects across all screens within it.
     */
    private val actions = mutableListOf<ErrorAction?>()

    /** A screen that passes its pending error event to useErrorHandler, as the login screen does. */
    private fun showScreen(event: BottomBarEvent<ErrorInfo?>, configuration: ErrorConfiguration): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            useErrorHandler(event, configuration, onEvent = { actions += it })
        }
        // Idled so the composition, and the dialog it opens, are finished before the caller
        // inspects ShadowDialog.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The label is resolved through the activity's resources; single() fails if the latest dialog
     * has no button with that text, or more than one.
     */
    private fun dialogButton(activity: ComponentActivity, labelId: Int) =
        ShadowDialog.getLatestDialog().window!!.decorView.clickableNodes()
            .single { it.first == activity.getString(labelId) }.second

    @Test
    fun aPendingErrorIsShownOnceAndItsRetryButtonSendsRetry() {
        val event = BottomBarEvent<ErrorInfo?>(ErrorInfo("Card blocked"))
        // retryAble = true is what makes the dialog offer the general_try_again button.
        val activity = showScreen(event, ErrorConfiguration(retryAble = true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Showing the dialog is reported on its own as ErrorShown, before any button is pressed.
        assertEquals(listOf(ErrorAction.ErrorShown), actions)

        dialogButton(activity, R.string.general_try_again).click()
        assertEquals(listOf(ErrorAction.ErrorShown, ErrorAction.Retry), actions)
        // After Retry the latest dialog is no longer showing, so the retry button also closes it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The same event, read again by a new screen, is not shown a second time.
        ShadowDialog.reset()
        // The same event object is passed again; the assertions expect no dialog and no new
        // action, so the count stays at the two recorded before.
        showScreen(event, ErrorConfiguration(retryAble = true))
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(2, actions.size)
    }

    @Test
    fun withoutRetryThePositiveButtonDismissesAndTheNegativeOneFinishesWhenAsked() {
        // Default ErrorConfiguration: no retry, so the confirm-labelled button is expected and
        // reports Dismissed.
        val activity = showScreen(BottomBarEvent(ErrorInfo("Timeout")), ErrorConfiguration())
        dialogButton(activity, R.string.general_confirm).click()
        assertEquals(listOf(ErrorAction.ErrorShown, ErrorAction.Dismissed), actions)

        // finishOnDismiss makes the dismiss-labelled button finish the activity; only isFinishing
        // is checked, not the actions.
        val finishing = showScreen(BottomBarEvent(ErrorInfo("Session ended")), ErrorConfiguration(finishOnDismiss = true))
        dialogButton(finishing, R.string.general_dismiss).click()
        assertTrue(finishing.isFinishing)
    }
}

/*
 * Tests SplashScreenContent in a bare ComponentActivity: a ready state must call onReady once, and
 * an update state must show a sheet. Back on the sheet then depends on the force flag. A forced
 * update finishes the activity and never calls onReady. An optional one closes the sheet and calls
 * onReady once. show() composes the content and idles the looper, and pressBackOnSheet() sends
 * back to the newest dialog, then idles again.
 */
package com.teldavia.android.presentation.splash

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import appmodel.Update
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uistate.SplashUiState

/** The splash screen goes on when the app is ready, and holds on a forced update, whose sheet's back closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenContentTest {
    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in each.
     */
    private var readyCalls = 0
    private val onReady: () -> Any? = { readyCalls++ }
    private val onEvent: (Any?) -> Any? = { }

    private fun show(state: SplashUiState): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { SplashScreenContent(Modifier, state, onReady, onEvent) } }
        // Idling runs the composition, including any LaunchedEffect that calls onReady or shows
        // the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Back as the system delivers it: to the update sheet's window, which is in front. */
    private fun pressBackOnSheet() {
        // Back goes to the dialog because its window is in front; the cast fails if the newest
        // dialog is not a ComponentDialog.
        val sheet = ShadowDialog.getLatestDialog() as ComponentDialog
        assertTrue(sheet.isShowing)
        sheet.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fourth argument is always the opposite of force, and needUpdate is true either way, so
     * force is the only thing the two tests change.
     */
    private fun update(force: Boolean) = Update(null, "Please update", force, !force, null, "9.0.0",
        "https://example.com/app", "New version", true, needUpdate = true)

    @Test
    fun aReadyStateGoesOn() {
        show(SplashUiState(isReady = true))

        assertEquals(1, readyCalls)
        // A ready state shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aForcedUpdateHoldsTheSplashAndBackClosesTheApp() {
        val activity = show(SplashUiState(update = update(force = true)))
        // The update is already on screen here, and onReady must not have run.
        assertEquals(0, readyCalls)

        pressBackOnSheet()

        assertTrue(activity.isFinishing)
        assertEquals(0, readyCalls)
    }

    @Test
    fun backOnAnOptionalUpdateClosesTheSheetAndGoesOn() {
        val activity = show(SplashUiState(update = update(force = false)))

        pressBackOnSheet()

        assertFalse(activity.isFinishing)
        assertEquals(1, readyCalls)
    }
}

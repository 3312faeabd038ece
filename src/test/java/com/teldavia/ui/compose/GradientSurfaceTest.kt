/*
 * Exercises the button that GradientSurface draws, and the getEmoji extension, under Robolectric.
 * The click test pauses the choreographer, so frames run only when nextFrame moves the clock.
 * Between clicks it flips the loading and enabled state objects, then looks up the one clickable
 * node again through clickableNodes, which yields label and node pairs. A state write reaches the
 * tree only after a frame, so each change is followed by nextFrame before the next lookup. The
 * emoji test is a plain string comparison.
 */
package com.teldavia.ui.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GradientSurfaceTest {
    /**
     * Moves the main looper clock by 16 ms, so that with the choreographer paused the work of one
     * frame can run, including recomposition after a state write.
     */
    private fun nextFrame() = ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)

    /** The continue button of the home forms: a click counts only when enabled and not loading. */
    @Test
    fun theContinueButtonIgnoresClicksWhileLoadingOrDisabled() {
        // Paused so that frames come only from the clock advanced by nextFrame, which lets each
        // state change be observed one frame at a time.
        ShadowChoreographer.setPaused(true)
        var clicks = 0
        var loading by mutableStateOf(true)
        var enabled by mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                GradientSurface(Modifier, buttonText = "Continue", enabled = enabled, loading = loading) { clicks++ }
            }
        }
        nextFrame()
        val content = activity.window.decorView

        // While loading, the button is still the single clickable node and still takes the click,
        // yet the counter must stay at 0.
        content.clickableNodes().single().second.click()
        assertEquals("loading", 0, clicks)

        loading = false
        enabled = false
        nextFrame()
        content.clickableNodes().single().second.click()
        assertEquals("disabled", 0, clicks)

        enabled = true
        nextFrame()
        // Only this last lookup checks the label, once the button is enabled and no longer
        // loading.
        val (label, button) = content.clickableNodes().single()
        assertEquals("Continue", label)
        button.click()
        assertEquals(1, clicks)
        // The paused choreographer is static state, so it is unpaused here and the remaining
        // frames are run, leaving later tests in this process a working frame clock.
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The language row shows the country's flag: each letter of the code as a regional indicator. */
    @Test
    fun aCountryCodeBecomesItsFlag() {
        // Lower-case "tr" is expected to give the same form of result as upper-case "GB": two
        // surrogate pairs, one per letter.
        assertEquals("\uD83C\uDDF9\uD83C\uDDF7", "tr".getEmoji())
        assertEquals("\uD83C\uDDEC\uD83C\uDDE7", "GB".getEmoji())
    }
}

/*
 * Checks that ComposeComponents.TeldaviaButton calls its click lambda only when it is enabled and
 * not loading. The choreographer is paused, and each frame is produced by nextFrame moving the
 * main looper clock. Between clicks the test writes the loading and enabled state objects and runs
 * a frame, then looks up the one clickable node again. It ends by unpausing and running the
 * remaining frames.
 */
package com.teldavia.ui.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
class TeldaviaButtonTest {
    /** One frame: the loading spinner animates for ever, so frames come only as the clock moves. */
    private fun nextFrame() = ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)

    /**
     * The three phases share one composition: loading, then disabled and not loading, then
     * enabled. Each phase clicks the same single node.
     */
    @Test
    fun aLoadingOrDisabledButtonSwallowsTheClick() {
        ShadowChoreographer.setPaused(true)
        var clicks = 0
        var loading by mutableStateOf(true)
        var enabled by mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                ComposeComponents.TeldaviaButton(text = "Pay", isLoading = loading, enabled = enabled) { clicks++ }
            }
        }
        nextFrame()
        val content = activity.window.decorView

        // single() also asserts that the loading button is still one clickable node; the click
        // reaches it but must not count.
        content.clickableNodes().single().second.click()
        assertEquals("loading", 0, clicks)

        // Both states are written before the frame, so the button goes straight from loading to
        // disabled and never shows as enabled in between.
        loading = false
        enabled = false
        nextFrame()
        content.clickableNodes().single().second.click()
        assertEquals("disabled", 0, clicks)

        enabled = true
        nextFrame()
        // clickableNodes yields label and node pairs; the label is read from the button's text
        // once loading is over.
        val (label, button) = content.clickableNodes().single()
        assertEquals("Pay", label)
        button.click()
        assertEquals(1, clicks)
        // Compose keeps one frame dispatcher for the main thread: let its pending frame run and
        // unpause, or later tests in this process get no frames.
        ShadowChoreographer.setPaused(false)
        // 100 ms covers several 16 ms frames, so the frame already posted runs before the test
        // returns.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}

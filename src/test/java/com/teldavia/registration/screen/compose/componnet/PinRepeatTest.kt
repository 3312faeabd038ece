/*
 * Renders FormInput on its repeat page with a first PIN given, types digits one box at a time
 * through Compose semantics, and records what the page sends through its callback. The roots
 * helper walks the activity's view tree to find the single Compose root, and type works through
 * that root, so showRepeatPage has to run before type.
 */
package com.teldavia.registration.screen.compose.componnet

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import com.teldavia.strings.R
import androidx.compose.material3.MaterialTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The repeat PIN page sends the PIN only when it repeats the first one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinRepeatTest {
    /**
     * Every value the page hands to its send callback, in order.
     */
    private val sent = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first walk that returns the view itself when it is a Compose root, plus any roots
     * found among its children.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /** Types the digits into the six boxes, one box after another. */
    private fun type(pin: String) {
        val root = roots(activity.window.decorView).single()
        // Layout and node lookup are redone for each digit, so the list reflects the state after
        // the previous box was filled; the digit at position i goes into the i-th node that
        // accepts SetText.
        pin.forEachIndexed { index, digit ->
            root.measureAndLayoutForTest()
            val boxes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            boxes[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            // Lets the composition react to the new digit before the next one is typed.
            ShadowLooper.idleMainLooper()
        }
    }

    private fun showRepeatPage() {
        // The code argument is the PIN that the typed one is compared against; each value the page
        // sends is appended to sent.
        activity.setContent { MaterialTheme { FormInput("+989121112233", false, true, code = "135790") { sent += it } } }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSamePinIsSent() {
        showRepeatPage()
        type("135790")
        assertEquals(listOf("135790"), sent)
    }

    @Test
    fun aDifferentPinShowsTheMismatchAndSendsNothing() {
        showRepeatPage()
        type("135791")
        assertTrue(sent.isEmpty())
        // Reads the text of the merged semantics tree to look for the mismatch message.
        val texts = roots(activity.window.decorView).single().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(activity.getString(R.string.registration_pin_code_view_error_repeat_pin) in texts)
    }
}

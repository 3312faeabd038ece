/*
 * Tests BradeLorScreenContent through its semantics tree, with no test rule. The content is set on
 * a plain activity for card 7. nodes() gathers merged semantics nodes from every compose root,
 * after a forced measure and layout. enter() fills the two PIN fields through their SetText
 * actions. The tests then look for the submit button by its label, or for an error text, and
 * collect the events the screen sends.
 */
package com.teldavia.cards

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.bradelor.BradeLorScreenUiState
import com.teldavia.cards.screen.bradelor.BradeLorScreenContent
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BradeLorScreenTest {
    private val events = mutableListOf<BradeLorScreenEvent>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
        // The 7 passed in here comes back as the first field of the event that is sent.
        setContent { AppTheme(false) { BradeLorScreenContent(Modifier, 7, BradeLorScreenUiState(), { events += it }) } }
    }

    /**
     * Moves the main looper clock forward 100 ms, so posted and delayed UI work runs before the
     * tree is read.
     */
    private fun settle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun nodes() = activity.window.decorView.composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** Types the two PINs into the two fields. */
    private fun enter(pin: String, repeat: String) {
        // Only text fields expose SetText; exactly two are expected, in screen order: the PIN,
        // then its repeat.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(2, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(repeat))
        settle()
    }

    /** The change-PIN button while it offers itself (a disabled one shows no label). */
    private fun submitButton() = nodes().singleOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty()
                .any { it.text == activity.getString(R.string.home_change_card_pin_button_text) }
    }

    private fun shows(text: String) = nodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    @Test
    fun differentPinsShowTheMismatchAndSendNothing() {
        settle()
        enter("1234", "1235")

        // With different PINs the button is not offered, and the mismatch message is shown.
        assertNull(submitButton())
        assertTrue(shows(activity.getString(R.string.home_change_card_pin_validation_error_message)))
    }

    @Test
    fun matchingPinsSendTheChangeForTheCard() {
        settle()
        enter("4321", "4321")
        submitButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // One click sends exactly one event, carrying the card id and the PIN entered.
        assertEquals(listOf(BradeLorScreenEvent.BradeLor(7, "4321")), events)
    }
}

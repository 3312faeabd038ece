/*
 * Renders TransferForm in a Robolectric activity and drives it only through Compose semantics.
 * show sets the content, type fills a text field chosen by its top-to-bottom index, and sent
 * clicks Continue and reads the one SearchProfile event the form reported. Continue counts as
 * enabled only while its node carries a click action, so a null from continueButton means the form
 * refused the input. JUnit builds a new instance for each test, so events and the activity start
 * fresh every time.
 */
package com.teldavia.transfer.screen

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.transfer.state.TransferScreenUiState
import com.teldavia.strings.R
import com.teldavia.transfer.screen.compose.componnent.TransferForm
import com.teldavia.transfer.screen.event.TransferScreenEvent
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import transfer.TransferDto

/** The transfer form's recipient rules: the e-mail pattern and the +98 / +90 mobile numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferFormTest {
    /**
     * Every event the form passes to its callback, in order; sent expects exactly one to be here
     * after its click.
     */
    private val events = mutableListOf<TransferScreenEvent>()
    /**
     * Built and moved through setup while the test instance is constructed, so show can call
     * setContent straight away.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(state: TransferScreenUiState) {
        // setContent replaces any earlier content, and settle lets composition and layout finish
        // before the semantics tree is read.
        activity.setContent { AppTheme(false) { TransferForm(Modifier, state, { events += it }) } }
        settle()
    }

    /**
     * Runs the main looper's tasks due within the next 16 milliseconds, so recompositions and
     * effects from a state change finish before the next query.
     */
    private fun settle() = ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)

    /** The fields that take typed text, top to bottom: recipient, amount, description. */
    private fun fields(): List<SemanticsNode> = activity.window.decorView.composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        // Merged semantics make each field a single node holding SetText; nodes without that
        // action are dropped, and sorting by y gives the indexes that type relies on.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }.sortedBy { it.positionInRoot.y }

    private fun type(index: Int, text: String) {
        // Invokes SetText as input would, replacing the field's whole text rather than appending
        // to it; an index past the fields found throws.
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** The Continue button while it takes clicks (a disabled button has no click action); null otherwise. */
    private fun continueButton(): SemanticsNode? = activity.window.decorView.clickableNodes()
        .singleOrNull { it.first == activity.getString(R.string.general_continue) }?.second

    private fun sent(): TransferDto {
        // Throws if Continue is disabled, since continueButton then returns null; tests assert it
        // is present before calling sent.
        continueButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // single() fails unless exactly one event was sent, and the cast fails if that event is
        // not SearchProfile.
        return (events.single() as TransferScreenEvent.SearchProfile).transfer
    }

    @Test
    fun anEmailMustMatchThePatternBeforeContinue() {
        show(TransferScreenUiState(phonePrefix = listOf("+90", "+98")))
        // Amount is index 1 and recipient index 0; the amount is typed first, so only the
        // recipient decides whether Continue is enabled.
        type(1, "150")

        type(0, "b@example")
        // A domain without a dot is refused, so no clickable Continue node is found.
        assertEquals(null, continueButton())

        type(0, "b@example.com")
        assertNotNull(continueButton())
        val dto = sent()
        // With the e-mail method the mobile goes out empty, and the typed "150" parses to 150.0.
        assertEquals(listOf("b@example.com", "", 150.0), listOf(dto.email, dto.mobile, dto.amount))
    }

    @Test
    fun aTurkishMobileStartsWith5AfterPlus90() {
        // A saved phone opens the form on the phone method with its prefix.
        show(TransferScreenUiState(phonePrefix = listOf("+90", "+98"), transferDto = TransferDto().copy(mobile = "+90 5000000000")))
        type(1, "75")

        type(0, "4321234567")
        // After +90, a number that does not start with 5 is refused.
        assertEquals(null, continueButton())

        type(0, "5321234567")
        assertNotNull(continueButton())
        // The prefix and number are joined without the space that the saved value had.
        assertEquals("+905321234567", sent().mobile)
    }

    @Test
    fun aSavedIranianMobileShowsItsOwnPrefix() {
        show(TransferScreenUiState(phonePrefix = listOf("+90", "+98"), transferDto = TransferDto().copy(mobile = "+98 9121234567")))

        // Unmerged nodes are read so that each Text is seen on its own, and every node's texts are
        // flattened into one list of strings.
        val shown = activity.window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue("+98" in shown)
        // Only the saved number's prefix is on screen, even though "+90" comes first in
        // phonePrefix.
        assertFalse("+90" in shown)
    }
}

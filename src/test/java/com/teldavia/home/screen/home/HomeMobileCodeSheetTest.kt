/*
 * Shows the home tab at the mobile verification step and drives its six code boxes through
 * semantics, then taps Continue and checks the last event the tab sent. Nodes are gathered across
 * all windows, not from the activity alone, and each box is filled through its SetText action. The
 * second test types over a filled box to check that only that box's digit changes.
 */
package com.teldavia.home.screen.home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import com.teldavia.home.screen.home.event.HomeScreenEvent
import com.teldavia.ui.compose.click
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.compose.windows
import com.teldavia.ui.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Home's register-mobile sheet on its code page: six digits typed, Continue sends them to be verified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMobileCodeSheetTest {
    /**
     * Every event the tab sends, in order.
     */
    private val events = mutableListOf<Any>()

    /** Shows the home tab with the sheet on its code page; what the tab sends lands in events. */
    private fun showCodeSheet(): ComponentActivity {
        // needVerifyMobile with the VERIFICATION step opens the sheet straight on its code page.
        val state = MutableStateFlow(HomeScreenUiState(needVerifyMobile = true, currentStep = MobileFlowStep.VERIFICATION,
            currentMobile = "+989121234567", token = "t"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { HomeTabScreen(state) { events += it } } }
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Continue is found by its localized label across all windows; single fails unless exactly one
     * clickable node has it.
     */
    private fun tapContinue(activity: ComponentActivity) =
        windows().flatMap { it.clickableNodes() }.single { it.first == activity.getString(com.teldavia.strings.R.string.general_continue) }.second.click()

    @Test
    fun theSixDigitsTypedAreSentWithContinue() {
        val activity = showCodeSheet()

        val boxes = windows().flatMap { it.composeRoots() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { it.config.contains(SemanticsActions.SetText) }
        // Exactly six nodes take text.
        assertEquals(6, boxes.size)
        // Box i gets the digit i + 1, so the boxes hold 1 to 6.
        boxes.forEachIndexed { i, box -> box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${i + 1}")) }
        // Lets the typing settle into state before Continue is tapped.
        ShadowLooper.idleMainLooper()
        tapContinue(activity)

        assertEquals(HomeScreenEvent.VerifyMobile("123456"), events.last())
    }

    @Test
    fun aDigitTypedOverAFilledBoxReplacesOnlyThatDigit() {
        val activity = showCodeSheet()

        // A lambda, so the nodes are read again after each change; layout is forced first so the
        // tree is current.
        val boxes = { windows().flatMap { it.composeRoots() }.flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { it.config.contains(SemanticsActions.SetText) } }
        boxes().forEachIndexed { i, box -> box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${i + 1}")) }
        ShadowLooper.idleMainLooper()
        // Box 0 holds "1"; setting "17" leaves it "7", so the code becomes "723456" while the
        // other boxes keep 2 to 6.
        boxes()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("17"))
        ShadowLooper.idleMainLooper()
        tapContinue(activity)

        // lastOrNull turns a missing event into a plain mismatch against null instead of an
        // exception.
        assertEquals(HomeScreenEvent.VerifyMobile("723456"), events.lastOrNull())
    }
}

/*
 * Renders the HomeAddress step of VerificationStepContent with a one-country item list and records
 * the KycScreenEvents it sends. tagged finds a node by test tag and climbs to the nearest
 * clickable ancestor. The country is then picked from the bottom-sheet dialog Robolectric shows.
 * The test checks that the province picker sends nothing before a country is chosen and asks for
 * that country's provinces afterwards.
 */
package com.teldavia.kyc.screen.compose.componnent

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.kyc.KycScreenUiState
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.ui.compose.click
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import user.model.KycBottomSheetItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressFormTest {

    /**
     * Lays out each Compose root, takes the first unmerged node with the tag and walks up its
     * parents to the first one with OnClick, since the tag may sit on a child of the clickable
     * element. It throws if no node has the tag or no ancestor is clickable.
     */
    private fun View.tagged(tag: String): SemanticsNode = composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    @Test
    fun provincesAreAskedForTheCountryPickedFromTheSheet() {
        val events = mutableListOf<KycScreenEvent>()
        // A single item named Testland with id 7; picking it from the sheet should make the
        // province request use 7.
        val uiState = KycScreenUiState(items = listOf(KycBottomSheetItem("Testland", 7, null)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                VerificationStepContent(VerificationStep.HomeAddress, uiState, { events += it }, Modifier, true, false)
            }
        }
        ShadowLooper.idleMainLooper()

        // Without a country the province picker asks for nothing.
        activity.window.decorView.tagged("kyc_province").click()
        activity.window.decorView.tagged("kyc_country").click()
        ShadowLooper.idleMainLooper()
        // The latest dialog is the sheet the country click opened; its single row with the text
        // Testland is clicked.
        ShadowDialog.getLatestDialog().window!!.decorView.clickableNodes()
            .single { it.first == "Testland" }.second.click()
        ShadowLooper.idleMainLooper()
        // Clicked again after the pick, now with a country chosen.
        activity.window.decorView.tagged("kyc_province").click()

        // Exactly two events in this order, so the first province click added nothing.
        assertEquals(listOf(KycScreenEvent.GetCountries, KycScreenEvent.GetProvince(7)), events)
    }
}

/*
 * Renders the real transactions screen over its view model and checks the rows it draws, first
 * unfiltered and then after the deposit filter chip is tapped. Rows are read as texts from the
 * merged semantics tree and narrowed to the four known descriptions, so other texts don't disturb
 * the comparison. awaitRows polls the main looper until that narrowed list equals the expected one
 * in order. A chip is tapped by invoking its semantics click action.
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
import com.teldavia.strings.R
import com.teldavia.transactions.screen.TransactionsScreen
import com.teldavia.transactions.screen.TransactionsScreenViewModel
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsScreenTest : CardScreensTestBase() {
    private val viewModel = TransactionsScreenViewModel(cardUseCases, navigator, errorService, Dispatchers.IO)
    /**
     * Built with the test instance, so each test gets its own activity, already taken through
     * setup to the resumed state.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Gathers every merged semantics node from all compose roots, forcing layout first so the
     * nodes match the latest frame.
     */
    private fun nodes() = activity.window.decorView.composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Lets the screen ask, the stub answer and the list draw. */
    private fun awaitRows(descriptions: List<String>) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The order counts: a missing, extra or moved row keeps the loop waiting.
            if (texts().filter { it in ALL }.toList() == descriptions) return
        }
        // Reached only after 100 rounds without a match; comparing again makes the failure show
        // both lists.
        assertEquals(descriptions, texts().filter { it in ALL })
    }

    @Test
    fun theTabListsTheTransactionsAndAFilterChipNarrowsThem() {
        activity.setContent { AppTheme(false) { TransactionsScreen(Modifier, viewModel.state, viewModel::onEvent) } }

        // Without any filter, all four rows are shown in this order.
        awaitRows(listOf("Cafe", "Top-up", "Market", "Salary"))

        // The chip is found by its localized label, so the lookup follows the strings resource
        // instead of fixed English text.
        val deposit = activity.getString(R.string.transaction_filter_deposit_text)
        // single fails if no clickable node, or more than one, carries that label; the click
        // action is then called directly, as a tap would.
        nodes().single { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == deposit }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        // Of the four rows only Top-up and Salary are deposits.
        awaitRows(listOf("Top-up", "Salary"))
    }

    private companion object {
        /**
         * Only these texts count as rows when the screen's texts are compared.
         */
        val ALL = setOf("Cafe", "Top-up", "Market", "Salary")
    }
}

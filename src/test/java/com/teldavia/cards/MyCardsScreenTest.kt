/*
 * Renders the real cards screen on a Robolectric activity over the card-list view model and polls
 * its semantics tree until the first card's number appears in groups of four. Each pass advances
 * the main looper by 50 ms so Compose and posted work can run. It then gathers the text of every
 * merged semantics node across all compose roots of the window.
 */
package com.teldavia.cards

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.teldavia.cards.screen.mycards.CardsScreen
import com.teldavia.cards.screen.mycards.MyCardsScreenViewModelImpl
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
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
class MyCardsScreenTest : CardScreensTestBase() {
    private val viewModel = MyCardsScreenViewModelImpl(cardUseCases, navigator, errorService, Dispatchers.IO)

    @Test
    fun theScreenLoadsTheCardsAndShowsTheFirstNumberInFours() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The test sends no event itself, so the number can only appear through what the screen or
        // view model starts on its own.
        activity.setContent { AppTheme(false) { CardsScreen(Modifier, viewModel.uiState, viewModel::onEvent) } }

        val shown = "6037 9900 0000 1111"
        var texts = emptyList<String>()
        // At most 100 passes of 50 ms of main-looper time; the loop stops early once the number is
        // seen.
        for (frame in 1..100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Layout is forced before reading so the tree reflects the latest composition; with
            // merging, a node carries the texts of its merged children.
            texts = activity.window.decorView.composeRoots().flatMap { root ->
                root.measureAndLayoutForTest()
                root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            }
            if (shown in texts) break
        }
        // The collected texts are the failure message, showing what the screen held instead.
        assertTrue(texts.toString(), shown in texts)
    }
}

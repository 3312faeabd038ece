/*
 * Checks that HighlightedText bolds a match in its original place when lower-casing changes the
 * length of the text. The composable is set on a Robolectric activity, and the looper is idled
 * once so that it composes. The single Text semantics value is then collected from every compose
 * root under the window's decor view, and its span styles hold the highlight.
 */
package com.teldavia.ui.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightedTextTest {
    /** A letter whose lower case is longer ("İ") leaves the words found in their own place. */
    @Test
    fun aWordAfterADottedCapitalIIsHighlightedWhereItStands() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { HighlightedText("İzmir pays", listOf("PAY")) } }
        ShadowLooper.idleMainLooper()

        // getAllSemanticsNodes(true) reads the merged tree; flattening the Text lists of every
        // root and taking single() fails if no text, or more than one, was produced.
        val text = activity.window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.single()
        assertEquals("İzmir pays", text.text)
        // Only the highlight span is expected to set fontWeight. The query "PAY" has to match
        // case-insensitively at offsets 6 to 9. "İ" lower-cases to two chars, so offsets taken
        // from the lower-cased text would be 7 to 10, giving "ays".
        val bold = text.spanStyles.single { it.item.fontWeight != null }
        assertEquals("pay", text.text.substring(bold.start, bold.end))
    }
}

/*
 * Renders PushMessageContent in AppTheme inside a real ComponentActivity and inspects the result
 * through Compose semantics. show finds the single Compose root under the decor view, lays it out
 * and returns its merged semantics nodes, and withText filters those nodes by shown text. The
 * first callback appends whatever the content passes it and the second appends "dismiss", so the
 * list shows which action fired and with what.
 */
package com.teldavia.android.presentation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import java.util.concurrent.TimeUnit

/** The in-app push sheet shows the message, and its button hands the message to the action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageContentTest {
    private val message = PushMessageContract(
        type = "in_app", title = "New card", body = "Order your card today",
        buttonTitle = "Open", callToAction = "https://example.com/cards",
    )

    /**
     * A depth-first walk that collects every view acting as a Compose test root. A view can be
     * both a root and a group, so both checks run on each view.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun show(model: PushMessageContract, sent: MutableList<Any>): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { PushMessageContent(Modifier, model, { sent += it }, { sent += "dismiss" }) } }
        // Advances the main looper by 100 ms so composition runs before the tree is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // single() fails if the window holds no Compose root or more than one.
        val root = roots(activity.window.decorView).single()
        root.measureAndLayoutForTest()
        // With merging on, a button's text child is folded into the button node, so the node found
        // by the label also carries OnClick.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Matches nodes whose Text list has an entry equal to the given text; nodes without Text count
     * as having an empty list.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun theButtonHandsTheMessageToTheAction() {
        val sent = mutableListOf<Any>()
        val nodes = show(message, sent)

        assertEquals(1, nodes.withText("Order your card today").size)
        // Runs the click action straight from semantics rather than dispatching a touch event.
        nodes.withText("Open").single().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf<Any>(message), sent)
    }

    @Test
    fun aMessageWithoutALinkHasNoButton() {
        // Without a call-to-action link the title is still shown, but no node carries the button
        // text.
        val nodes = show(message.copy(callToAction = null), mutableListOf())

        assertEquals(1, nodes.withText("New card").size)
        assertTrue(nodes.withText("Open").isEmpty())
    }
}

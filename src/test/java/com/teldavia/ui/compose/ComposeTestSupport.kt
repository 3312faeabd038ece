package com.teldavia.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Compose roots under a view (the activity's content or a dialog's window). */
internal fun View.composeRoots(): List<RootForTest> {
    val found = mutableListOf<RootForTest>()
    fun walk(view: View) {
        if (view is RootForTest) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(this)
    return found
}

/** The windows shown, the activity's and those of its dialogs and sheets. */
@Suppress("UNCHECKED_CAST")
internal fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
}

/** The clickable nodes under a view, each with the text it shows (merged from its children). */
internal fun View.clickableNodes(): List<Pair<String, SemanticsNode>> =
    composeRoots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { node ->
                val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
                text to node
            }
    }

/** Performs a click the way a tap reaches the node's click action, then lets the UI settle. */
internal fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
}

/*
 * Adapts three Compose callbacks to one function type. Kind 0 hands a drag start to
 * PullToRefreshLayoutDrag.onDragStart and returns its result, kind 1 writes a measured layout size
 * into a state, and any other kind runs a captured function and returns Unit.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class ComposeCallback(private val captured: Any, private val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> PullToRefreshLayoutDrag.onDragStart(captured as MutableState<Boolean>, p1 as Offset)
            1 -> {
                (captured as MutableState<Any?>).value = (p1 as LayoutCoordinates).size
                Unit
            }

            else -> {
                (captured as () -> Any?).invoke()
                Unit
            }
        }
    }

}

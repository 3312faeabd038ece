/*
 * Turns vertical drags into pull-to-refresh state: PullDragInput installs a drag detector only
 * when enabled and forwards each callback to PullToRefreshLayoutDrag. A drag start sets
 * isDragging. Each downward move grows pullOffset, up to maxPullOffset. A drag end either calls
 * onRefresh or returns the offset to zero. The canRefresh and isRefreshing flags are fixed when
 * the handler is built, so they do not change during a gesture that is already running.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class PullDragInput(
    private val enabled: Boolean,
    private val isDragging: MutableState<Boolean>,
    private val canRefresh: Boolean,
    private val onRefresh: () -> Unit,
    private val pullOffset: MutableFloatState,
    private val isRefreshing: Boolean,
    private val maxPullOffset: Float
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // When disabled, no detector runs, so drags leave the pull state untouched.
        if (enabled) {
            detectVerticalDragGestures(
                onDragStart = {
                    PullToRefreshLayoutDrag.onDragStart(isDragging, it)
                },
                onDragEnd = {
                    PullToRefreshLayoutDrag.onDragEnd(canRefresh, onRefresh, isDragging, pullOffset)
                },
                onVerticalDrag = { change: PointerInputChange, dragAmount: Float ->
                    PullToRefreshLayoutDrag.onDrag(isRefreshing, maxPullOffset, pullOffset, change, dragAmount)
                }
            )
        }
    }
}

/**
 * The drag steps of pull to refresh, shared by PullDragInput and the handlers built as compiler
 * output (DragHandler, UrlOrRefreshAction, ComposeCallback).
 */
object PullToRefreshLayoutDrag {

    @JvmStatic
    fun onDragStart(isDragging: MutableState<Boolean>, offset: Offset) {
        isDragging.value = true
    }

    @JvmStatic
    fun onDragEnd(
        canRefresh: Boolean,
        onRefresh: () -> Unit,
        isDragging: MutableState<Boolean>,
        pullOffset: MutableFloatState
    ) {
        isDragging.value = false
        // With a refresh, the offset is left where it is for onRefresh's caller to handle;
        // otherwise it springs back to zero here.
        if (canRefresh) {
            onRefresh()
        } else {
            pullOffset.floatValue = 0f
        }
    }

    @JvmStatic
    fun onDrag(
        isRefreshing: Boolean,
        maxPullOffset: Float,
        pullOffset: MutableFloatState,
        change: PointerInputChange,
        dragAmount: Float
    ) {
        // Upward moves and moves during a refresh are ignored, so the offset never shrinks while
        // dragging.
        if ((isRefreshing.not()) && dragAmount > 0) {
            // Only 60% of the drag counts: from offset 100 with drag 50 and max 120, 100 + 30 =
            // 130, which is then clamped to 120.
            val newOffset = pullOffset.floatValue + dragAmount * 0.6f
            pullOffset.floatValue = if (newOffset > maxPullOffset) maxPullOffset else newOffset
        }
    }
}

/*
 * After a 100 ms pause, sets the pull offset back to zero unless a refresh is running.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

private suspend fun resetPullOffset(isRefreshing: Boolean, pullOffset: MutableFloatState) {
    if (isRefreshing.not()) {
        delay(100)
        pullOffset.floatValue = 0f
    }
}

/*
 * Waits 500 ms, then focuses the first requester; an empty list throws.
 */
package com.teldavia.home.screen.compose

import androidx.compose.ui.focus.FocusRequester

internal suspend fun focusFirstAfterDelay(focusRequesters: List<FocusRequester>) {
    kotlinx.coroutines.delay(500)
    focusRequesters[0].requestFocus()
}

/*
 * After a 500 ms delay, focus goes to the first requester, so the list must not be empty.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun changePassCodeFocus(
    focusRequesters: ArrayList<FocusRequester>
) {
    delay(500)
    focusRequesters[0].requestFocus()
}

package com.branolio.registration.ui.componnet

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Focuses the first OTP field after a short delay
suspend fun requestFirstFocus(
    focusRequesters: List<FocusRequester>,
) {
    // Cancelling the calling coroutine during this wait skips the focus request.
    delay(500)
    // An empty list throws IndexOutOfBoundsException here.
    focusRequesters[0].requestFocus()
}

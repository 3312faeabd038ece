package com.teldavia.registration.screen.login

import androidx.compose.runtime.Composable
import io.sentry.config.E

@Composable
fun EnterMobileNumberView() {
    // Any number entered here is discarded.
    E(
        text = "",
        loading = false,
        onValueChange = {
            // ignore
        }
    )
}

package com.teldavia.registration.screen.login

import androidx.compose.runtime.Composable
import io.sentry.config.MobileNumberForm

@Composable
fun EnterMobileNumberView() {
    // Any number entered here is discarded.
    MobileNumberForm(
        text = "",
        loading = false,
        onValueChange = {
            // ignore
        }
    )
}

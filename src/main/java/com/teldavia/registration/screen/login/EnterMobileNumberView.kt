package com.teldavia.registration.screen.login

import androidx.compose.runtime.Composable
import io.sentry.config.E

@Composable
fun EnterMobileNumberView() {
    // Validation is turned off, and any number entered here is discarded.
    E(
        validateMobileNumber = false,
        onNumberEntered = {
            // ignore
        }
    )
}

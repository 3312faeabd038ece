package com.branolio.registration.ui.componnet

import androidx.compose.runtime.Composable

// Sample OTP view filled with fixed values for previewing
internal val otpVerificationCodePreviewContent: @Composable () -> Unit = {
    OtpVerificationCodeView(
        "user@example.com",
        false,
        "00:32",
        false,
        false,
        "",
        {},
        {},
        {},
    )
}

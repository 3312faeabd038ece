/*
 * Compose previews that render MobileNumberEntry and EnterVerificationCodeView with fixed sample
 * values and empty callbacks. The three verification previews pass the same email, the same timer
 * text and the same callbacks. They differ only in the fourth and fifth boolean arguments and the
 * message string.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun OperationFailedContent() {
    // One country code, a disabled entry and an error message show the failed state.
    val supportedNations = listOf("+98")

    MobileNumberEntry(
        "",
        "",
        countries = supportedNations,
        enabled = false,
        errorMessage = "Operation Failed",
        onEnterMobile = {_,_ ->})
}
@Preview
@Composable
fun EmailVerificationContent() {
    EnterVerificationCodeView(
        "user@mail.example",
        false,
        "00:32",
        true,
        false,
        "",
        {},
        {},
        {},
    )
}

@Preview
@Composable
fun EmailVerificationContentAlt() {
    EnterVerificationCodeView(
        "user@mail.example",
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

@Preview
@Composable
fun ErrorMessageContent() {
    // Only this preview passes true as the fifth argument together with a non-empty message.
    EnterVerificationCodeView(
        "user@mail.example",
        false,
        "00:32",
        false,
        true,
        "Please enter valid numbers.",
        {},
        {},
        {},
    )
}

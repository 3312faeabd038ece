/*
 * Renders login-screen pieces (icons, login fields, footers, the email-or-mobile input and the
 * pass-code input) in design-time previews, using fixed sample text and empty lambdas instead of
 * live state or callbacks. Every function is private and nothing here calls another, so each runs
 * only when preview tooling renders it. The shared group constant files them together under one
 * group in the preview pane.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldavia.ui.R
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.TeldaviaTheme
import login.LoginInputType
import app.ui.changepassword.PassCodeMode

/**
 * Only some previews set showBackground = true; those without it render over a transparent
 * background.
 */
@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "SUPPORT BUTTON",
    apiLevel = 1,
    showBackground = true,
)
@Composable
private fun SupportIconPreview() {
    // Each preview wraps its content in TeldaviaTheme so theme values such as TeldaviaPalette.current
    // come from the app theme.
    TeldaviaTheme {
        // This is the only icon preview that sets an explicit size; the others leave Icon's size
        // to its own defaults.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_support),
            contentDescription = null
        )
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "BACK ARROW",
    apiLevel = 1,
    showBackground = true,
)
@Composable
private fun ArrowLeftIconPreview() {
    TeldaviaTheme {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null
        )
    }
}

/**
 * This preview has no showBackground, so the tinted fingerprint icon is drawn without a backdrop.
 */
@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "BACK ARROW",
    apiLevel = 1,
)
@Composable
private fun FingerPrintIconPreview() {
    TeldaviaTheme {
        // The tint replaces Icon's default content colour with the palette's successColor, which
        // is read from the surrounding theme.
        Icon(
            painter = painterResource(id = R.drawable.ic_finger_print),
            tint = TeldaviaPalette.current.successColor,
            contentDescription = null
        )
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "DEFAULT",
    apiLevel = 1,
    showBackground = true,
)
@Composable
private fun LoginFieldsPreview() {
    TeldaviaTheme {
        // After the named arguments, the two bare lambdas fill the next parameters in declaration
        // order and the trailing block fills the last one. All three do nothing, so clicking in
        // the preview changes nothing.
        LoginFields(
            maskedEmailOrMobile = "test@gmail.com",
            showError = false,
            otpExpirationTimerText = "00:32",
            showLoading = false,
            enable = false,
            errorMessage = "",
            {},
            {},
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "WITH ERROR",
    apiLevel = 1,
)
@Composable
private fun LoginFieldsErrorPreview() {
    TeldaviaTheme {
        // Compared with the DEFAULT preview, only enable (true) and errorMessage (non-empty)
        // differ; showError is still false.
        LoginFields(
            maskedEmailOrMobile = "test@gmail.com",
            showError = false,
            otpExpirationTimerText = "00:32",
            showLoading = false,
            enable = true,
            errorMessage = "Please enter valid numbers.",
            {},
            {},
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "TIMER CLEAR",
    apiLevel = 1,
)
@Composable
private fun LoginFieldsTimerClearPreview() {
    TeldaviaTheme {
        // This preview differs from DEFAULT only in setting showLoading to true, with enable kept
        // false.
        LoginFields(
            maskedEmailOrMobile = "test@gmail.com",
            showError = false,
            otpExpirationTimerText = "00:32",
            showLoading = true,
            enable = false,
            errorMessage = "",
            {},
            {},
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "FOOTERVIEW",
    apiLevel = 1,
)
@Composable
private fun LoginFooterPreview() {
    TeldaviaTheme {
        // The first lambda is passed in parentheses and the second as a trailing block; both are
        // empty.
        LoginFooterView({}) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "EMAIL MOBILE INPUT",
    apiLevel = 1,
)
@Composable
private fun LoginEmailMobileInputPreview() {
    TeldaviaTheme {
        // Only inputType is supplied, so every other parameter keeps its default, apart from the
        // empty trailing lambda.
        EmailOrMobileInput(
            inputType = LoginInputType.EMAIL_OR_MOBILE,
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "FOOTER VIEW",
    apiLevel = 1,
)
@Composable
private fun LoginFooterModalPreview() {
    TeldaviaTheme {
        LoginFooter(
            enable = false,
            showLoading = false,
            {},
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "FOOTER FIELDS",
    apiLevel = 1,
)
@Composable
private fun LoginFooterFieldsPreview() {
    TeldaviaTheme {
        // Passing null for supportText, leadingIcon and trailingIcon leaves those optional slots
        // empty. hasOtpExpireTimer = false renders the fields without an expiry timer.
        LoginFooterFields(
            maskedEmailOrMobile = "simpleEmail@gmail.com",
            enable = false,
            hasOtpExpireTimer = false,
            supportText = null,
            serverName = "Current Server",
            showChangeEmailMobileButton = true,
            onChangeEmailMobileClick = {},
            leadingIcon = null,
            trailingIcon = null,
        ) {}
    }
}

@Preview(
    group = ComposeComponentConst.LOGIN_SCREEN_COMPONENT,
    name = "PASS CODE INPUT",
    apiLevel = 1,
)
@Composable
private fun LoginPassCodePreview() {
    TeldaviaTheme {
        // CURRENT_PASS_CODE selects the mode for entering the existing pass code; onSubmit and the
        // trailing lambda are both no-ops.
        PassCodeInput(
            maskedEmailOrMobile = "simpleEmail@gmail.com",
            enable = false,
            passCodeMode = PassCodeMode.CURRENT_PASS_CODE,
            showError = false,
            errorMessage = "",
            onSubmit = {},
        ) {}
    }
}

package com.teldavia.registration.screen.compose.componnet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.changepassword.PassCodeMode
import com.teldavia.strings.R
import io.sentry.config.isValidMobileNumber

/** Records whether the six PIN digits are valid (filled, or matching the code to repeat). */
fun setValidState(state: MutableState<Boolean>, valid: Boolean) {
    state.value = valid
}

/** Records whether the six PIN digits are complete (and, when repeating, match). */
fun setCompleteState(state: MutableState<Boolean>, complete: Boolean) {
    state.value = complete
}

private const val PIN_LENGTH = 6

/**
 * Six one-digit boxes. Typing moves to the next box, backspace in an empty box to the previous
 * one. When expectedCode is given the digits must repeat it: a different code shows
 * mismatchMessage and is not sent. A complete (and matching) code goes to onComplete.
 */
@Composable
private fun PinDigits(
    enabled: Boolean,
    expectedCode: String?,
    mismatchMessage: String,
    onComplete: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val digits = remember { Array(PIN_LENGTH) { "" } }
    val focusRequesters = remember { ArrayList(List(PIN_LENGTH) { FocusRequester() }) }
    val complete = remember { mutableStateOf(false) }
    val mismatch = remember { mutableStateOf(false) }
    val onDigit = remember {
        PinCodeValueHandler(digits, focusManager, expectedCode != null, expectedCode ?: "", focusRequesters, complete, mismatch)
    }
    val onDelete = remember { PinCodeDeleteHandler(digits, focusRequesters, mismatch, complete, 1) }
    LaunchedEffect(complete.value) {
        if (complete.value) onComplete(digits.joinToString(""))
    }
    LaunchedEffect(true) { pinCodeFocus(focusRequesters) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (index in 0 until PIN_LENGTH) {
                val digit = remember { mutableStateOf("") }
                val hasFocus = remember { mutableStateOf(false) }
                val input = remember {
                    PinDigitInputHandler(
                        { onDelete(it as Int) },
                        index,
                        { i, value -> onDigit(i as Int, value as String) },
                        digit,
                        0,
                    )
                }
                OutlinedTextField(
                    value = digit.value,
                    onValueChange = { input(it) },
                    enabled = enabled,
                    singleLine = true,
                    isError = mismatch.value,
                    textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier
                        .width(48.dp)
                        .focusRequester(focusRequesters[index])
                        .onFocusChanged { hasFocus.value = it.isFocused }
                        .onKeyEvent(BackspaceKeyHandler({ focusRequesters[maxOf(it - 1, 0)].requestFocus() }, index, digit, hasFocus)),
                )
            }
        }
        if (mismatch.value && digits.joinToString("").length == PIN_LENGTH) {
            Text(mismatchMessage, color = MaterialTheme.colorScheme.error)
        }
    }
}

@Composable
private fun FormHeader(title: String, description: String, onBack: () -> Unit) {
    TextButton(onClick = onBack) { Text("←") }
    Text(title, style = MaterialTheme.typography.titleLarge)
    if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodyMedium)
}

/**
 * The change-password passcode page: the current passcode, the new one, or the new one again
 * (which must repeat newPassword). The entered passcode goes to onPassCodeChange.
 */
@Composable
fun PassCodeInput(
    maskedEmailOrMobile: String,
    loading: Boolean,
    passCodeMode: PassCodeMode,
    showError: Boolean,
    newPassword: String? = null,
    errorMessage: String,
    onBack: () -> Unit = {},
    onPassCodeChange: (String) -> Unit,
) {
    val title = when (passCodeMode) {
        PassCodeMode.CURRENT_PASS_CODE -> R.string.registration_change_password_current_pass_code_title
        PassCodeMode.NEW_PASS_CODE -> R.string.registration_change_password_new_pass_code_title
        PassCodeMode.REPEAT_NEW_PASS_CODE -> R.string.registration_change_password_repeat_new_pass_code_title
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FormHeader(stringResource(title), maskedEmailOrMobile, onBack)
        // A new key per page, so each page starts with empty boxes.
        androidx.compose.runtime.key(passCodeMode) {
            PinDigits(
                enabled = !loading,
                expectedCode = if (passCodeMode == PassCodeMode.REPEAT_NEW_PASS_CODE) newPassword ?: "" else null,
                mismatchMessage = stringResource(R.string.registration_pin_code_view_error_repeat_pin),
                onComplete = onPassCodeChange,
            )
        }
        if (showError) Text(errorMessage, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The PIN page of login and forgot password: a PIN to log in with or a new one (repeat = false),
 * or the new PIN again, which must repeat code (repeat = true). The entered PIN goes to
 * onValueChange.
 */
@Composable
fun FormInput(
    email: String,
    loading: Boolean,
    repeat: Boolean,
    error: Boolean = false,
    code: String? = null,
    errorMessage: String = "",
    hint: String = "",
    onBack: () -> Unit = {},
    onResend: () -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FormHeader(
            stringResource(if (repeat) R.string.registration_pin_code_view_title_repeat_pin else R.string.registration_pin_code_view_title_enter_pin),
            hint.ifEmpty { email },
            onBack,
        )
        androidx.compose.runtime.key(repeat) {
            PinDigits(
                enabled = !loading,
                expectedCode = if (repeat) code ?: "" else null,
                mismatchMessage = stringResource(R.string.registration_pin_code_view_error_repeat_pin),
                onComplete = onValueChange,
            )
        }
        if (error) Text(errorMessage, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The one-time code page of forgot password: the six code digits, then the resend countdown
 * (timer) or, once it ran out, the resend button.
 */
@Composable
fun PasswordForm(
    email: String,
    loading: Boolean,
    timer: String,
    canResend: Boolean,
    error: Boolean,
    errorMessage: String,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit,
    onResend: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FormHeader(stringResource(R.string.registration_verification_title), stringResource(R.string.registration_verification_description, email), onBack)
        PinDigits(enabled = !loading, expectedCode = null, mismatchMessage = "", onComplete = onSubmit)
        if (error) Text(errorMessage, color = MaterialTheme.colorScheme.error)
        if (canResend) {
            TextButton(onClick = onResend, enabled = !loading) { Text(stringResource(R.string.registration_verification_resend_code)) }
        } else if (timer.isNotEmpty()) {
            Text(stringResource(R.string.registration_verification_resend_time, timer))
        }
    }
}

/**
 * The first page of forgot password: the e-mail address or mobile number of the account. Send is
 * enabled for a valid e-mail address or mobile number.
 */
@Composable
fun EmailForm(
    enable: Boolean,
    loading: Boolean,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    var value by remember { mutableStateOf("") }
    val valid = android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches() || isValidMobileNumber(value)
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FormHeader(stringResource(R.string.registration_forget_password_title), stringResource(R.string.registration_enter_email_description), onBack)
        OutlinedTextField(
            value = value,
            onValueChange = { value = it.trim() },
            enabled = enable && !loading,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { onSubmit(value) }, enabled = enable && !loading && valid, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.general_continue))
        }
    }
}

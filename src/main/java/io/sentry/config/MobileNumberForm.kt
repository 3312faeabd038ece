@file:JvmName("a_2")

package io.sentry.config

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R

// Project code that the shrinker moved into this package (the login's mobile number form and its
// text field); it is not Sentry's.

/** Iranian (+98 or 0, then 9) or Turkish (+90 or 0, then 5) mobile numbers of ten digits after the prefix. */
private val mobileNumberRegex = Regex("^(\\+98|0)?9\\d{9}$|^(\\+90|0)?5\\d{9}$")

/** The rule the mobile number form checks before it sends a number; an empty or short one fails. */
fun isValidMobileNumber(number: String): Boolean = mobileNumberRegex.matches(number)

/**
 * The login's mobile number form: the number field and the send button. An invalid number shows
 * the validation error and is not sent; a valid one goes to onValueChange.
 */
@Composable
fun MobileNumberForm(text: String, loading: Boolean, onValueChange: (String) -> Unit) {
    var number by rememberSaveable { mutableStateOf(text) }
    var showError by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.registration_mobile_title), style = MaterialTheme.typography.titleMedium)
        LabeledOutlinedTextField(
            number,
            {
                number = it
                showError = false
            },
            Modifier.fillMaxWidth(),
            !loading,
            label = stringResource(R.string.registration_mobile_number),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        if (showError) {
            Text(stringResource(R.string.registration_mobile_validation_error), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = {
                if (isValidMobileNumber(number)) onValueChange(number) else showError = true
            },
            enabled = !loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.registration_mobile_button_title))
        }
    }
}

/** A one-line outlined text field with an optional label. */
@Composable
fun LabeledOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: String? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label?.let { { Text(it) } },
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

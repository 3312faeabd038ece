/*
 * Renders a six-box one-time-code entry screen with an edit-number row, a description, an optional
 * error line, a submit button and either a resend link or a resend countdown.
 * OtpVerificationCodeView owns a six-slot digit array and six FocusRequesters, and places six
 * OtpOutlinedTextField boxes that each hold a single digit of their own. A box reports a typed
 * digit through onNext or a cleared slot through onDigitChange. Those callbacks write into the
 * shared array, move focus forward or back, and recompute whether every slot is filled, which is
 * the only thing that enables the submit button. Pressing the button joins the six slots in index
 * order and passes the result to onEnterCode.
 */
package com.branolio.registration.ui.componnet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldavia.strings.R
import com.teldavia.ui.theme.ErrorInputBackground
import com.teldavia.ui.theme.InputShape
import com.teldavia.ui.theme.LocalDimens
import com.teldavia.ui.theme.LocalTeldaviaColors
import com.teldavia.registration.screen.login.LoginButtonContent

/**
 * Loading, error and resend state all come from the caller; this composable keeps only the typed
 * digits and focus. The user's actions leave through onBackPressed, onEnterCode and
 * resendOtpListener.
 */
@Composable
fun OtpVerificationCodeView(
    cellPhone: String,
    isLoading: Boolean,
    resendTime: String,
    canResendCode: Boolean,
    isError: Boolean,
    errorMessage: String,
    onBackPressed: () -> Unit,
    onEnterCode: (String) -> Unit,
    resendOtpListener: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // There is one requester per box, and index i belongs to box i. The count must match both
    // repeat(6) and the size of otpDigits, because the callbacks use the same index into all
    // three.
    val focusRequesters = remember {
        arrayListOf(
            FocusRequester(),
            FocusRequester(),
            FocusRequester(),
            FocusRequester(),
            FocusRequester(),
            FocusRequester(),
        )
    }
    // This is a plain array rather than a state object, so writing a slot does not by itself
    // recompose anything. The screen reacts to digit changes only through isCodeComplete, and the
    // boxes draw their own digits.
    val otpDigits = rememberSaveable { arrayOf("", "", "", "", "", "") }
    // This flag drives the button's enabled state. It is recomputed from otpDigits after every
    // digit change, so it stays true only while all six slots are non-empty.
    val isCodeComplete = rememberSaveable { mutableStateOf(false) }

    // The outer column scrolls vertically, so the button and resend row stay reachable when the
    // content is taller than the available height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // Toolbar Section
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { onBackPressed() },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing Row is itself clickable, so a tap anywhere in it calls
                // onBackPressed. That includes the title text on the far side.
                Text(text = stringResource(R.string.registration_verification_edit_number),
                    fontWeight = FontWeight.SemiBold,
                    color = LocalTeldaviaColors.current.primary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
                Icon(
                    painterResource(id = com.teldavia.ui.R.drawable.ic_edit),
                    contentDescription = null,
                    tint = LocalTeldaviaColors.current.primary,
                )

                // With fillMaxWidth this title takes the rest of the row's width, and
                // TextAlign.End pushes its text to the row's end edge.
                Text(text = stringResource(R.string.registration_verification_title),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.SemiBold,
                    color = LocalTeldaviaColors.current.title,
                    fontSize = 18.sp,
                    textAlign = TextAlign.End)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The phone number passed in is formatted into the description string resource as its
            // argument.
            Text(text = stringResource(R.string.registration_verification_description, cellPhone),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontWeight = FontWeight.Normal,
                color = LocalTeldaviaColors.current.body,
                fontSize = 16.sp,
                textAlign = TextAlign.End)

            Spacer(modifier = Modifier.height(50.dp))

            Text(text = stringResource(R.string.registration_verification_enter_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontWeight = FontWeight.SemiBold,
                color = LocalTeldaviaColors.current.title,
                fontSize = 16.sp,
                textAlign = TextAlign.End)

            Spacer(modifier = Modifier.height(8.dp))

            // 6-Field OTP Row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimens.current.horizontalPadding),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Each box gets its index i and focusRequesters[i]. For example, typing 7 in box 2
                // stores "7" at otpDigits[2] and focuses box 3. Clearing box 2 blanks
                // otpDigits[2], focuses box 1 and marks the code incomplete. Clearing box 0 blanks
                // the slot but moves focus nowhere, because index 0 has no previous box.
                repeat(6) { i ->
                    OtpOutlinedTextField(
                        i,
                        isError = isError,
                        focusRequester = focusRequesters[i],
                        onNext = { index, value ->
                            otpDigits[index] = value
                            if (index + 1 < otpDigits.size) {
                                // Focus only advances while a next box exists. For indices 0
                                // through 4, index + 1 is below 6.
                                focusRequesters[index + 1].requestFocus()
                            } else {
                                // The last box is index 5, and 5 + 1 is not below 6, so focus is
                                // cleared instead of moved.
                                focusManager.clearFocus()
                            }
                            isCodeComplete.value = otpDigits.all { it.isNotEmpty() }
                        },
                        onDigitChange = { index ->
                            otpDigits[index] = ""
                            if (index > 0) focusRequesters[index - 1].requestFocus()
                            isCodeComplete.value = false
                        }
                    )
                }
            }

            // The error text and a 32dp spacer take the place of the 50dp spacer, so the button
            // sits lower while an error is shown.
            if (isError) {
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = LocalDimens.current.verticalSpacing),
                    color = LocalTeldaviaColors.current.error,
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(32.dp))
            } else {
                Spacer(modifier = Modifier.height(50.dp))
            }

            // Action Button
            Button(
                onClick = { onEnterCode(otpDigits.joinToString("")) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 12.dp),
                enabled = isCodeComplete.value,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalTeldaviaColors.current.primary,
                    contentColor = LocalTeldaviaColors.current.onPrimary,
                )
            ) {
                // The button content receives isLoading as showLoading. The button's enabled state
                // still depends only on isCodeComplete.
                with(LoginButtonContent(variant = 1, showLoading = isLoading)) { invoke() }
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Resend Link
            if (canResendCode) {
                // The resend link shows only when canResendCode is true. Otherwise the countdown
                // row shows when resendTime is non-empty, and when neither holds, no resend row is
                // drawn.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.registration_verification_resend_code),
                        modifier = Modifier.clickable { resendOtpListener() },
                        color = LocalTeldaviaColors.current.link,
                        fontWeight = FontWeight.Normal,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painterResource(id = com.teldavia.ui.R.drawable.ic_resend),
                        contentDescription = null,
                        tint = LocalTeldaviaColors.current.link,
                    )
                }
            } else if (resendTime.isNotEmpty()) {
                // The countdown row mirrors the link row in layout, but both its text and its icon
                // use the hint color instead of the link color.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The remaining time is formatted into the resend-time string, and this text
                    // is wired to resendOtpListener just like the link.
                    Text(
                        text = stringResource(R.string.registration_verification_resend_time, resendTime),
                        modifier = Modifier.clickable { resendOtpListener() },
                        color = LocalTeldaviaColors.current.hint,
                        fontWeight = FontWeight.Normal,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painterResource(id = com.teldavia.ui.R.drawable.ic_resend),
                        contentDescription = null,
                        tint = LocalTeldaviaColors.current.hint,
                    )
                }
            }

            // This bottom spacer keeps a 32dp gap below the last visible row, so it clears the
            // screen edge when scrolled to the end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // The constant key makes this effect run once, when the screen enters composition, and not on
    // later recompositions. It runs after composition is applied, so the first box's requester is
    // already attached.
    LaunchedEffect(true) {
        focusRequesters[0].requestFocus() // Request focus on first OTP box
    }

}
/**
 * A single-digit input box that keeps its own digit and tells the parent, by index, when the digit
 * is set or cleared. Focus moves only through the requester the parent supplies.
 */
@Composable
fun OtpOutlinedTextField(
    index: Int,
    isError: Boolean,
    focusRequester: FocusRequester,
    onNext: (Int, String) -> Unit,
    onDigitChange: (Int) -> Unit
) {

    // The same interaction source instance is handed to the text field on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Each box remembers its own digit across configuration changes, separately from the parent's
    // otpDigits array.
    val digit = rememberSaveable { mutableStateOf("") }
    // The focus state is recorded so the key handler reacts to backspace only while this box is
    // focused.
    val isFocused = remember { mutableStateOf(false) } // Track focus state

    // Input is reduced to its last digit character. For example, typing 9 into a box holding "4"
    // gives "49", which becomes "9", and pasting "3a" gives "3".
    OutlinedTextField(
        value = digit.value,
        onValueChange = { value ->
            // Keep only the last typed digit in the box
            val newDigit = value.filter { it.isDigit() }.takeLast(1)
            digit.value = newDigit
            if (newDigit.isEmpty()) {
                // An empty result, whether from a deletion or from input with no digits, makes the
                // parent blank this slot and move focus back.
                onDigitChange(index)
            } else {
                // Any remaining digit is stored in the parent's slot and moves focus forward, even
                // when it replaces an earlier digit in this box.
                onNext(index, newDigit)
            }
        },
        modifier = Modifier
            .size(56.dp)
            .focusTarget()
            .focusRequester(focusRequester) // Attach FocusRequester
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .onKeyEvent { event ->
                // Backspace on an empty focused box moves back to the previous one
                if (event.type == KeyEventType.KeyDown &&
                    event.key == Key.Backspace &&
                    digit.value.isEmpty() &&
                    isFocused.value
                ) {
                    // An empty box has no text left to delete, so this handler performs the step
                    // back that onValueChange would otherwise trigger. Returning true consumes the
                    // key event.
                    onDigitChange(index)
                    true
                } else {
                    // Returning false passes every other key, and any backspace on a non-empty
                    // box, on to the text field.
                    false
                }
            },
        enabled = true,
        readOnly = false,
        textStyle = TextStyle.Default.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center),
        placeholder = {
            Text(
                text = "-",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = if (isError) LocalTeldaviaColors.current.error else LocalTeldaviaColors.current.hint,
            )
        },
        isError = isError,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { onNext(index, digit.value) }),
        singleLine = true,
        interactionSource = interactionSource,
        shape = InputShape,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = Color.Transparent,
            focusedContainerColor = LocalTeldaviaColors.current.inputBackground,
            unfocusedContainerColor = LocalTeldaviaColors.current.inputBackground,
            errorContainerColor = ErrorInputBackground,
            cursorColor = LocalTeldaviaColors.current.primary,
            focusedBorderColor = LocalTeldaviaColors.current.inputFocusedBorder,
            unfocusedBorderColor = LocalTeldaviaColors.current.inputBorder,
            disabledBorderColor = Color.LightGray,
            errorBorderColor = LocalTeldaviaColors.current.error,
        )
    )

}

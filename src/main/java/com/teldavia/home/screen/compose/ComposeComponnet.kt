/*
 * Builds two registration screens in Jetpack Compose: a form that collects a mobile number with a
 * country prefix and a ten-digit national ID, and a six-field verification-code entry. Each
 * field's input goes through private handler functions that keep only digits, cap the length,
 * check a regex and write results back through setter lambdas, so all state stays in the
 * composables. In the code screen, a plain digit array is what the continue action reads, and a
 * snapshot list mirrors it for display, so every write must update both. Each code field keeps its
 * own text, synced from the parent's value, and reports typed, deleted or pasted input through
 * callbacks that move focus between the fields.
 */
package com.teldavia.home.screen.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalClipboard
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
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.GradientSurface
import com.teldavia.ui.compose.HighlightedText
import com.teldavia.ui.compose.PhoneInput
import com.teldavia.ui.theme.FieldShape
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalSpacing
import com.teldavia.ui.theme.currentPadding
import com.teldavia.ui.theme.paletteLocal

/**
 * Keeps the prefix, local number and national ID in saveable state. The continue button sends
 * prefix plus number, and the national ID, to onEnterMobile. The `enabled` parameter feeds only
 * the button's loading flag, and errorMessage is shown as a banner only when it is non-empty.
 */
@Composable
fun MobileNumberEntry(
    prefix: String,
    mobile: String,
    initialValue: String = "",
    countries: List<String>?,
    enabled: Boolean,
    errorMessage: String,
    onEnterMobile: (String, String) -> Unit
) {
    // Regex for mobile validation: Iran (+98) or Turkey (+90)
    val mobileRegex = Regex(
        pattern = "^(\\+98|0)?9\\d{9}$|^(\\+90|0)?5\\d{9}$"
    )
    // Ten digits that are not all the same
    val nationalIdRegex = Regex(
        pattern = "^(?!(\\d)\\1{9})[0-9]{10}$"
    )
    
    // State management with validation
    var currentPrefix by rememberSaveable {
        // Runs only on first composition, so later changes to `prefix` do not reset it. The given
        // prefix is kept when countries is null, empty or contains it; otherwise the first country
        // is used. For example, prefix "+1" with countries ["+98", "+90"] gives "+98".
        mutableStateOf(if (countries.isNullOrEmpty() || prefix in countries) prefix else countries.first())
    }
    // Must come after currentPrefix, which it reads. "+989121234567" with prefix "+98" becomes
    // "9121234567". A number that does not start with the prefix is kept whole.
    var currentMobile by rememberSaveable { mutableStateOf(mobile.removePrefix(currentPrefix)) }
    // The initial value is not validated, so an invalid initialValue shows no error until the user
    // first edits the field.
    var currentNationalId by rememberSaveable { mutableStateOf(initialValue) }
    var showNationalIdError by rememberSaveable { mutableStateOf(false) }
    // Uses plain remember rather than rememberSaveable, so after recreation the error flag resets
    // to false while the saved number survives, until the next edit revalidates it.
    var showMobileError by remember { mutableStateOf(false) }
    // Overwritten on every recomposition by the expression below, so its remembered value never
    // persists. The button needs both fields non-empty and neither error flag set.
    var isContinueEnabled by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    
    // Compute whether the continue button should be enabled
    isContinueEnabled = currentMobile.isNotEmpty() && 
                           currentNationalId.isNotEmpty() &&
                           !showMobileError && 
                           !showNationalIdError
    
    // Vertical scrolling keeps the fields and the button reachable when the content is taller than
    // the available height.
    Column(modifier = Modifier
        .verticalScroll(scrollState)
        .fillMaxWidth()
        .padding(horizontal = currentPadding().large)
    ){
        Text(
            text = "Please Enter the following information to register",
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.medium)
        )
        
        Spacer(modifier = Modifier.height(currentPadding().medium))
        
        // Mobile input with prefix selection
        PhoneInput(
            value = currentMobile,
            label = stringResource(id = R.string.kyc_personal_information_phone_number),
            countryCode = currentPrefix,
            showCountryCode = true,
            items = countries,
            isError = showMobileError,
            supportingText = if (showMobileError) {
                // Supporting text is null unless the last mobile validation failed, so no helper
                // line shows for a valid or empty number.
                stringResource(R.string.kyc_personal_information_phone_number_validation_error)
            } else null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            maxLength = 10,
            onValueChange = { newValue ->
                handleMobileChange(
                    newValue = newValue,
                    regex = mobileRegex,
                    setShowError = { showMobileError = it },
                    setMobile = { currentMobile = it },
                    currentPrefix = currentPrefix
                )
            },
            onCountrySelected = { newCountryCode ->
                handleCountryCodeChange(
                    newCountryCode = newCountryCode,
                    setPrefix = { currentPrefix = it },
                    currentPrefix = currentPrefix
                )
                handleMobileChange(
                    newValue = currentMobile,
                    regex = mobileRegex,
                    setShowError = { showMobileError = it },
                    setMobile = { currentMobile = it },
                    currentPrefix = newCountryCode
                )
            }
        )

        Spacer(Modifier.height(currentPadding().medium))

        // The same input component is used without a country code. Every change goes through
        // handleDigitOnlyInput against nationalIdRegex rather than the mobile rules.
        PhoneInput(
            value = currentNationalId,
            label = stringResource(id = R.string.kyc_personal_information_national_id),
            isError = showNationalIdError,
            supportingText = if (showNationalIdError) {
                stringResource(R.string.kyc_personal_information_national_id_validation_error)
            } else null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            maxLength = 10,
            onValueChange = { newValue ->
                handleDigitOnlyInput(
                    newValue = newValue,
                    regex = nationalIdRegex,
                    setShowError = { showNationalIdError = it },
                    setFromSetValue = { currentNationalId = it }
                )
            }
        )

        // The caller controls this banner: an empty errorMessage hides both the icon and the text.
        if (errorMessage.isNotEmpty()){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.medium),
                verticalAlignment = Alignment.CenterVertically
            ){
                Icon(
                    painter = painterResource(UiR.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = paletteLocal.current.errorColor
                )
                Text(text = errorMessage,
                    color = paletteLocal.current.errorColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8F)
                        .padding(start = 8.dp),
                    style = LocalAppTypography.current.typography.caption
                )
            }

        }
        
        // Clicking joins the prefix and number with no separator, for example "+98" and
        // "9121234567" give "+989121234567".
        GradientSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.large)
                .padding(top = currentPadding().large),
            buttonText = stringResource(R.string.general_continue),
            enabled = isContinueEnabled,
            loading = enabled,
            onClick = {
                onEnterMobile(currentPrefix + currentMobile, currentNationalId)
            }
        )

        Spacer(Modifier.height(currentPadding().large))
    }
}

/**
 * Shows six single-digit fields, a description that highlights the mobile number, a status line,
 * either a resend link or a countdown, and a continue button. The button passes the joined six
 * digits to onEnterCode. Focus moves forward as digits are typed and back as they are deleted, and
 * the first field is focused on entry.
 */
@Composable
fun EnterVerificationCodeView(
    mobile: String,
    enabled: Boolean,
    resendTime: String,
    canResend: Boolean,
    isLoading: Boolean,
    errorMessage: String,
    onBackPressed: () -> Unit,
    onEnterCode: (String) -> Unit,
    onResend: () -> Unit
){
    // Used to drop focus from every field once the code is complete or the last field moves on.
    val focusManager = LocalFocusManager.current
    val clipboard = LocalClipboard.current
    
    // FocusRequester for each digit
    val focusRequesters = remember { List(6) { FocusRequester() } }
    // This is a plain array, not snapshot state, so writing to it does not recompose by itself.
    // Fields show the copy in shownDigits, which is updated on every write. Its size must match
    // the six focus requesters, the repeat(6) row and the count passed to the description string.
    val digits = remember { Array(6) { "" } }
    // Spreads the six empty strings into a snapshot list, so the fields start blank and redraw
    // whenever an index is written.
    val shownDigits = remember { mutableStateListOf(*digits) }
    var showError by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    
    // handleDigitPaste writes only into the plain array, so all six entries are then copied to
    // shownDigits to redraw the fields. When the pasted text has no digits, the array is unchanged
    // and the copy changes nothing.
    val handlePaste: (String) -> Unit = { pastedText ->
        handleDigitPaste(
            pastedText = pastedText,
            digits = digits,
            focusManager = focusManager,
            setComplete = { showError = it }
        )
        digits.forEachIndexed { i, d -> shownDigits[i] = d }
    }
    
    Column(Modifier
        .verticalScroll(scrollState)
        .fillMaxHeight()
    ) {
        Column(
            Modifier.padding(horizontal = currentPadding().large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Verification message
                Text(
                    text = stringResource(R.string.registration_title_verification_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = currentPadding().small),
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
            }
            
            // Description with mobile number
            HighlightedText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = currentPadding().large),
                stringResource(R.string.home_description_verification_code, 6, mobile),
                mobile,
                TextStyle.Default.copy(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                0.1F
            )
            
            // 6 digit verification code input
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = currentPadding().extraLarge),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Each field gets its own index and focus requester. isLoading is passed as the
                // field's `enabled`, which the field uses only to pick its error colours.
                repeat(6) { index ->
                    LoginCustomOutlinedTextField(
                        position = index,
                        enabled = isLoading,
                        focusRequester = focusRequesters[index],
                        value = shownDigits[index],
                        onValueChange = { value ->
                            digits[index] = value
                            shownDigits[index] = value
                            showError = digits.all { it.isNotEmpty() }
                            if (showError) {
                                // Runs when this change fills the sixth empty slot.
                                // handleCodeDigitChange then calls onNext right after, which may
                                // focus another field again.
                                focusManager.clearFocus()
                            }
                        },
                        onPaste = { handlePaste(it) },
                        onNext = { position, value ->
                            digits[position] = value
                            shownDigits[position] = value
                            showError = digits.all { it.isNotEmpty() }
                            if (position < focusRequesters.lastIndex) {
                                // After typing into field 2, focus moves to field 3. This runs
                                // after onValueChange, so re-editing a middle digit of a full code
                                // clears focus and then refocuses the next field.
                                focusRequesters[position + 1].requestFocus()
                            } else {
                                // The last field has no successor, so focus is released instead.
                                focusManager.clearFocus()
                            }
                        },
                        onDelete = { position ->
                            digits[position] = ""
                            shownDigits[position] = ""
                            showError = false
                            if (position > 0) {
                                // Backspace or clearing a field moves focus one field back. The
                                // first field keeps focus because there is nothing before it.
                                focusRequesters[position - 1].requestFocus()
                            }
                        }
                    )
                }
            }
            
            // Error message or hint below the code
            if (isLoading) {
                // While isLoading is true, the caller's errorMessage is shown in the error colour;
                // otherwise the fixed hint that a code was sent is shown.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = currentPadding().medium),
                    color = paletteLocal.current.errorColor
                )
            } else {
                Text(
                    text = stringResource(R.string.home_send_verification_code_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = currentPadding().medium),
                    color = paletteLocal.current.successColor
                )
            }

            // Show resend option only after time expires
            if (canResend) {
                // The resend link is clickable only while canResend is true. Otherwise a countdown
                // appears if resendTime is non-empty, and neither line shows when both are false
                // or empty.
                Text(
                    text = stringResource(R.string.registration_verification_code_resend_code),
                    color = paletteLocal.current.errorColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = currentPadding().large)
                        .clickable { onResend() },
                    textAlign = TextAlign.Center
                )
            } else if (resendTime.isNotEmpty()) {
                // Show countdown
                Text(
                    text = stringResource(R.string.registration_verification_code_resend_time, resendTime),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = currentPadding().large),
                    textAlign = TextAlign.Center
                )
            }

            // The button is enabled exactly when all six digits are non-empty.
            // ["1","2","3","4","5","6"] is sent as "123456".
            GradientSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = currentPadding().extraLarge),
                buttonText = stringResource(R.string.general_continue),
                enabled = showError,
                loading = enabled,
                onClick = {
                    onEnterCode(digits.joinToString(separator = ""))
                }
            )
        }
    }

    // The constant key makes this run once when the screen enters composition, putting the cursor
    // in the first field.
    LaunchedEffect(true) {
        focusRequesters.first().requestFocus()
    }
}


/**
 * One digit box. It keeps its own text in currentValue, reduces a digit typed over an existing one
 * to the new digit, and hands the result to handleCodeDigitChange. That handler decides between a
 * single-digit update, a deletion and a paste. Backspace on an empty box is caught before the text
 * field sees it and reported as a delete.
 */
@Composable
fun LoginCustomOutlinedTextField(
    position: Int,
    enabled: Boolean,
    focusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    onPaste: (String) -> Unit,
    onNext: (Int, String) -> Unit,
    onDelete: (Int) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Starts empty and is then driven by the LaunchedEffect below, so the parent's value wins
    // after composition.
    var currentValue by rememberSaveable { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    // Keep the displayed digit in sync with the value from the parent
    LaunchedEffect(value) {
        // This is how pasted digits reach each box: the parent updates shownDigits, `value`
        // changes, and this effect copies it in.
        currentValue = value
    }
    
    // Border color based on error state
    val borderColor = if (enabled) paletteLocal.current.errorColor else Color.LightGray

    OutlinedTextField(
        value = currentValue,
        onValueChange = { newValue ->
            // A digit typed into a filled field arrives with the old digit; keep only the new one.
            val typedValue = if (currentValue.length == 1 && newValue.length == 2 && newValue.all { it.isDigit() }) {
                // When both digits are the same, as in "44", removing the first leaves "4", so the
                // field keeps that digit.
                newValue.replaceFirst(currentValue, "")
            } else newValue
            handleCodeDigitChange(
                typedValue,
                position,
                { currentValue = it },
                onValueChange,
                onPaste,
                onNext,
                onDelete
            )
        },
        modifier = Modifier
            .size(48.dp)
            .border(1.dp, borderColor, FieldShape)
            .focusTarget()
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .onPreviewKeyEvent { event ->
                // Backspace on an empty field goes back to the previous digit
                if (isFocused &&
                    event.type == KeyEventType.KeyDown &&
                    event.key == Key.Backspace &&
                    currentValue.isEmpty()
                ) {
                    // Returning true consumes the key. The parent clears this already-empty slot
                    // and moves focus to the previous field without clearing that field's digit.
                    onDelete(position)
                    true
                } else {
                    // All other keys, and backspace on a non-empty field, continue to the text
                    // field.
                    false
                }
            },
        enabled = true,
        textStyle = TextStyle.Default.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        ),
        placeholder = {
            Text(
                text = "-",
                modifier = Modifier.fillMaxWidth(),
                color = if (enabled) paletteLocal.current.errorColor else Color.LightGray,
                textAlign = TextAlign.Center
            )
        },
        isError = enabled,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { onNext(position, currentValue) }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        shape = FieldShape,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = Color.Transparent,
            focusedBorderColor = paletteLocal.current.borderActive,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            errorContainerColor = Color.White,
            errorBorderColor = paletteLocal.current.borderError,
            cursorColor = paletteLocal.current.cursorColor
        )
    )
}

/**
 * State handlers for MobileNumberEntry
 */

/**
 * Handles mobile number change with validation
 */
private fun handleMobileChange(
    newValue: String,
    regex: Regex,
    setShowError: (Boolean) -> Unit,
    setMobile: (String) -> Unit,
    currentPrefix: String
) {
    // "912-123 4567" becomes "9121234567". An input with no digits clears the number and its
    // error.
    val allowNumbersOnly = newValue.filter { it.isDigit() }
    if (allowNumbersOnly.isEmpty()) {
        setShowError(false)
        setMobile("")
    } else {
        // At most ten digits are kept, so "09121234567" becomes "0912123456". The check prepends
        // the prefix: "+98" with "9121234567" matches the first regex alternative, while "+98"
        // with "5121234567" matches neither alternative and shows the error.
        val validNumbers = allowNumbersOnly.take(10)
        val isValidMobile = (currentPrefix + validNumbers).matches(regex)
        setShowError(!isValidMobile && validNumbers.isNotEmpty())
        setMobile(validNumbers)
    }
}

/**
 * Handles digit-only input with digit filtering and validation
 */
private fun handleDigitOnlyInput(
    newValue: String,
    regex: Regex,
    setShowError: (Boolean) -> Unit,
    setFromSetValue: (String) -> Unit
) {
    // Same filtering as the mobile handler but without a prefix. Under nationalIdRegex
    // "0012345678" passes, while "1111111111" fails the repeated-digit lookahead. Any partial
    // entry shorter than ten digits, such as "12345", also sets the error while typing.
    val allowNumbersOnly = newValue.filter { it.isDigit() }
    if (allowNumbersOnly.isEmpty()) {
        setShowError(false)
        setFromSetValue("")
    } else {
        val validNumbers = allowNumbersOnly.take(10)
        val isValidMobile = validNumbers.matches(regex)
        setShowError(!isValidMobile && validNumbers.isNotEmpty())
        setFromSetValue(validNumbers)
    }
}

/**
 * Handles country code change
 */
private fun handleCountryCodeChange(
    newCountryCode: String,
    setPrefix: (String) -> Unit,
    currentPrefix: String
) {
    // This only updates the prefix; the caller revalidates the current number against it.
    if (currentPrefix != newCountryCode) {
        // Sets the prefix only when it actually changes. The caller then reruns handleMobileChange
        // with the new code, so the error flag follows the new prefix.
        setPrefix(newCountryCode)
    }
}

/**
 * State handlers for EnterVerificationCodeView
 */

/**
 * Handles digit pasting from clipboard, distributing digits across fields
 */
private fun handleDigitPaste(
    pastedText: String,
    digits: Array<String>,
    focusManager: FocusManager,
    setComplete: (Boolean) -> Unit
) {
    // Extract only digits from pasted text
    val pastedDigits = pastedText.filter { it.isDigit() }
        .take(digits.size)
    
    // Text without digits leaves the array, the completion flag and focus untouched.
    if (pastedDigits.isEmpty()) return
    
    // Distribute pasted digits across the fields, clearing the rest
    for (i in digits.indices) {
        // Filling starts at field 0 whichever field received the paste. "12-34" fills
        // ["1","2","3","4","",""], and the remaining fields are cleared.
        digits[i] = pastedDigits.getOrNull(i)?.toString() ?: ""
    }
    
    // Check if verification is complete
    val isComplete = digits.all { it.isNotEmpty() }
    // A partial paste reports false, which disables the continue button in the caller.
    setComplete(isComplete)
    if (isComplete) {
        // Six pasted digits complete the code, so focus is released in the same way as typing the
        // last digit.
        focusManager.clearFocus()
    }
}

/**
 * Handles a change of a single code digit; longer input is treated as a paste
 */
private fun handleCodeDigitChange(
    newValue: String,
    position: Int,
    setValue: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onPaste: (String) -> Unit,
    onNext: (Int, String) -> Unit,
    onDelete: (Int) -> Unit
) {
    // Any input with more than one digit is handed to onPaste instead of being kept in this field.
    // The field reduces a digit typed over an existing one to that digit, so several digits here
    // come from pasted text, which the paste handler spreads starting from the first field.
    val digitsOnly = newValue.filter { it.isDigit() }
    when {
        // This field's own text is not set here. It shows the pasted digit only after the parent
        // redraws shownDigits and the value effect copies it in.
        digitsOnly.length > 1 -> onPaste(digitsOnly)
        // Deleting the digit, or entering only non-digits such as "a", clears the field, reports
        // an empty value and moves focus back through onDelete.
        digitsOnly.isEmpty() -> {
            setValue("")
            onValueChange("")
            onDelete(position)
        }
        else -> {
            // The order matters: the parent records the digit through onValueChange before onNext
            // moves focus, so the completeness check sees the new digit.
            setValue(digitsOnly)
            onValueChange(digitsOnly)
            onNext(position, digitsOnly)
        }
    }
}

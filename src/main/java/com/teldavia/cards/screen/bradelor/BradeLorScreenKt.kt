/*
 * Renders a card PIN change form and reports user actions as BradeLorScreenEvent values.
 * BradeLorScreen turns the StateFlow into a plain state snapshot for BradeLorScreenContent. The
 * content keeps the two typed PINs in local state and never writes them back to the state. It
 * enables the submit button only when both fields match, then sends the card id and PIN. The state
 * supplies the loading, error and success flags, and the success dialog closes by sending the same
 * BackPressed event as the toolbar and the system back key.
 */
package com.teldavia.cards.screen.bradelor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bradelor.BradeLorScreenUiState
import com.teldavia.strings.R.string
import com.teldavia.ui.R
import com.teldavia.cards.screen.bradelor.event.BradeLorScreenEvent
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.compose.InfoDialog
import com.teldavia.ui.compose.PhoneInput
import com.teldavia.ui.compose.ToolBar
import com.teldavia.ui.theme.LocalComponentSizes
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.paletteLocal
import kotlinx.coroutines.flow.StateFlow

/** Composable Public Fun */
@Composable
fun BradeLorScreen(
    modifier: Modifier,
    cardId: Int,
    uiState: StateFlow<BradeLorScreenUiState>,
    onEvent: (BradeLorScreenEvent) -> Unit
) {
    // collectAsState subscribes to the flow and triggers recomposition on each new emission;
    // reading .value here hands the content a plain snapshot, so it never deals with the flow
    // itself.
    val state = uiState.collectAsState().value
    BradeLorScreenContent(modifier = modifier, cardId = cardId, uiState = state, onEvent = onEvent)
}

/** Composable Change Pin Screen */
@Composable
internal fun BradeLorScreenContent(
    modifier: Modifier, cardId: Int, uiState: BradeLorScreenUiState, onEvent: (BradeLorScreenEvent) -> Unit
) {
    // Both PINs exist only in this composable's memory. remember keeps them across recompositions
    // but not after the screen leaves composition, and plain remember also loses them on a
    // configuration change.
    var pin  by remember { mutableStateOf("") }
    // The repeat field is used only for comparison against pin and is never sent anywhere.
    var pin1 by remember { mutableStateOf("") }
    // With two empty fields this is false, so the button starts disabled. "1234" and "1234" gives
    // true, "1234" and "1243" gives false. The length is not checked here, so "12" and "12" also
    // gives true.
    val isEqualsPin  = pin.isNotEmpty()  && pin1.isNotEmpty()  && pin == pin1
    // This is a local copy of the success flag, so the user can close the dialog without the state
    // having to change.
    var showDialog by remember { mutableStateOf(false)   }

    // Keyed on showSuccessDialog, so this runs only when that flag changes, not on every recomposition.
    // Closing the dialog does not reopen it while the flag stays true; it reopens only after the
    // flag goes false and then true again.
    LaunchedEffect(uiState.showSuccessDialog) {
        if (uiState.showSuccessDialog) showDialog = true
    }

    /** Start Dialog */

    if (showDialog) {
        // Dismissing the dialog both hides it and sends BackPressed, so closing the success
        // message also leaves the screen through whatever handles that event.
        InfoDialog(
            title   = stringResource(string.home_change_card_pin_dialog_title),
            description = stringResource(string.home_change_card_pin_dialog_description),
            onDismiss = {
                showDialog = false
                onEvent(BradeLorScreenEvent.BackPressed)
            }
        )
    }

    /** End Dialog */

    /** Start Change Pin */


    Column(
        modifier = modifier
            .imePadding()
    ) {

        // The toolbar arrow, the dialog dismissal and the BackHandler at the end all send the same
        // BackPressed event. BackHandler is always enabled, so the system back key never bypasses
        // onEvent.
        ToolBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = LocalPadding.current.horizontalOffset),
            title = stringResource(string.home_change_card_pin_menu_title),
            onBackClick = { onEvent(BradeLorScreenEvent.BackPressed) }
        )
        Spacer(modifier = Modifier.height(LocalPadding.current.medium))
        Text(
            modifier = Modifier.padding(horizontal = LocalPadding.current.medium),
            text = stringResource(string.home_change_card_pin_description),
            lineHeight = 20.sp,
            style = MaterialTheme.typography.bodyLarge
        )
        // Weight only divides space among weighted siblings. Because this is the only weighted
        // child, it takes all the height left after the toolbar and description, not 70% of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(.7f)
        ) {

            // Only this inner column scrolls. The button below it sits outside the scroll area, so
            // it stays at the bottom while the fields and notice scroll. The outer imePadding
            // shrinks this space when the keyboard opens.
            Column(
                modifier = Modifier.fillMaxSize().weight(1f).verticalScroll(state = rememberScrollState(), enabled = true)
            ) {

                Spacer(modifier = Modifier.height(LocalPadding.current.small))

                // The first field writes pin and the second writes pin1. Each PinTextField call
                // keeps its own show/hide flag, so revealing one field leaves the other masked.
                PinTextField(
                    password = pin,
                    onPasswordChange = { pin = it },
                    placeholderText = stringResource(string.home_change_card_pin_new_pin_placeholder)
                )
                PinTextField(
                    password = pin1,
                    onPasswordChange = { pin1 = it },
                    placeholderText = stringResource(string.home_change_card_pin_repeat_new_pin_placeholder)
                )

                // && binds tighter than ||, so this reads (both filled and different) ||
                // uiState.error. An error from the state shows even when the two fields match.
                val isError = pin.isNotEmpty() && pin1.isNotEmpty() && pin != pin1 || uiState.error

                // The row is only composed while isError holds, so the layout below shifts up when
                // the error clears.
                if (isError) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_info),
                            tint = paletteLocal.current.errorColor,
                            contentDescription = null
                        )
                        // The error from the state wins over the mismatch text. If error is true
                        // but errorInfo is null, the icon shows next to an empty line.
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                            text = if (uiState.error) uiState.errorInfo?.message ?: ""
                                else stringResource(string.home_change_card_pin_validation_error_message),
                            color = paletteLocal.current.errorColor
                        )
                    }
                }

                // The border and the background use the same rounded shape and radius, so the fill
                // follows the border's corners.
                Column(
                    modifier = Modifier
                        .padding(LocalPadding.current.medium)
                        .border(1.dp, paletteLocal.current.borderDeActive, RoundedCornerShape(LocalComponentSizes.current.cornerRadius))
                        .background(paletteLocal.current.textFieldBackgroundColor, RoundedCornerShape(LocalComponentSizes.current.cornerRadius))
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp)
                    ) {
                        Icon(
                            modifier = Modifier.size(24.dp), painter = painterResource(R.drawable.ic_info), contentDescription = null
                        )
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                            text = stringResource(string.home_change_card_pin_attention_title),
                            color = paletteLocal.current.blackLabel,
                            fontWeight = FontWeight.Bold,
                            style = LocalTypography.current.medium.body
                        )
                    }

                    // The 48.dp start indent places these lines to the right of the header row's
                    // 16.dp padding plus its 24.dp icon (40.dp).
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = 48.dp, end = 16.dp
                        ),
                        text = stringResource(string.home_change_card_pin_attention_content_one),
                        color = paletteLocal.current.blackLabel,
                        style = LocalTypography.current.medium.body
                    )

                    Text(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = 48.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                        text = stringResource(string.home_change_card_pin_attention_content_two),
                        color = paletteLocal.current.blackLabel,
                        fontWeight = FontWeight.Bold,
                        style = LocalTypography.current.medium.body
                    )
                }

                Spacer(modifier = Modifier.height(LocalPadding.current.large))
            }

            // enabled follows isEqualsPin, so a mismatch or an empty field blocks submission.
            // Loading display comes only from uiState.loading.
            ComposeComponents.TeldaviaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .navigationBarsPadding(),
                text = stringResource(string.home_change_card_pin_button_text),
                enabled = isEqualsPin,
                isLoading = uiState.loading
            ) {
                // Only pin is sent; pin1 equals it whenever the button is enabled, because
                // isEqualsPin gates enabled.
                onEvent(BradeLorScreenEvent.BradeLor(cardId, pin))
            }
        }
    }

    /** End Change Pin */

    BackHandler(enabled = true) { onEvent(BradeLorScreenEvent.BackPressed) }
}


/**
 * Builds one masked numeric PIN field on top of PhoneInput. The field keeps only its visibility
 * toggle; the value itself is owned and updated by the caller through password and
 * onPasswordChange.
 */
@Composable
fun PinTextField(
    password: String,
    onPasswordChange: (String) -> Unit,
    placeholderText: String?
) {
    // Starts false, so every field opens masked. The flag is remembered per call site, which is
    // why the two fields toggle independently.
    var passwordVisible by remember { mutableStateOf(false) }
    // The transformation only changes what is drawn. The value passed to onPasswordChange stays
    // the real digits either way.
    val visualTransformation = if (passwordVisible) VisualTransformation.None
    else PasswordVisualTransformation()

    // isError is fixed to false, so the field itself never shows error styling; the screen reports
    // mismatches in its own row instead. maxLength = 4 and a number-password keyboard are passed
    // to PhoneInput, and ImeAction.Done sets the keyboard's action button.
    PhoneInput(
        value = password,
        onValueChange = onPasswordChange,
        label = placeholderText.orEmpty(),
        isError = false,
        leadingContent = {
            Icon(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
            )
        },
        trailingContent = {
            val image = if (passwordVisible) R.drawable.ic_eye else R.drawable.ic_eye_dismiss

            // Description for accessibility services
            val description = if (passwordVisible) "Hide password" else "Show password"

            // Toggle button to hide or display password
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The icon shows ic_eye while the digits are visible and ic_eye_dismiss while they
                // are masked, and it is redrawn on each toggle.
                Icon(
                    painter = painterResource(id = image),
                    contentDescription = description,
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done
        ),
        maxLength = 4,
        visualTransformation = visualTransformation,
    )
}

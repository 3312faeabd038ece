/*
 * Draws the screens of a money transfer flow in Jetpack Compose: an entry form, a review step, a
 * result step and a loading skeleton. Each screen reads a TransferScreenUiState and reports user
 * actions upward as TransferScreenEvent values. The public TransferForm, TransferDetailsScreen and
 * TransferResultScreen do nothing but forward to internal content composables. The form seeds
 * remembered local fields from uiState.transferDto and submits them on Continue. The review step
 * shows that dto and sends it back with the save-contact choice on Approve, and the result step
 * picks its icon and texts from the status of transferResultDto.
 */
package com.teldavia.transfer.screen.compose.componnent

import android.util.Patterns
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bottomsheet.SelectionBottomSheet
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.AppTextField
import com.teldavia.ui.compose.LabelValueRow
import com.teldavia.ui.compose.PrimaryButton
import com.teldavia.ui.compose.shimmerEffect
import com.teldavia.ui.theme.BorderGray
import com.teldavia.ui.theme.CardShape
import com.teldavia.ui.theme.LightGray
import com.teldavia.ui.theme.LocalColors
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.DefaultShimmer
import com.teldavia.ui.theme.SkeletonShape
import java.time.format.DateTimeFormatter
import tr.com.welvavan.android.utils.extension.string.formatTurkishLira
import tr.com.welvavan.android.utils.extension.string.groupByFour
import tr.com.welvavan.android.utils.extension.string.normalizePhoneNumber
import tr.com.welvavan.android.utils.extension.string.parseLocalDateTime
import transfer.CountryCode
import transfer.TransferStatus
import state.TransferMethod
import app.transfer.state.TransferScreenUiState
import com.teldavia.transfer.screen.event.TransferScreenEvent

// Transfer completed/failed result screen
@Composable
internal fun TransferResultContent(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    sendEvent: (TransferScreenEvent) -> Unit
) {
    // Two parts share the height here: a scrolling body and a home button below it, so the button
    // stays on screen however long the details get.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) limits the body to the height the button leaves, so verticalScroll scrolls
        // inside that space instead of the body pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(LocalPadding.current.extraLarge))
            // transferResultDto is nullable. Every status when below maps null the same way as
            // UNKNOWN, so before a result arrives the screen shows the warning state and skips the
            // detail rows further down.
            val transferResult = uiState.transferResultDto
            // This when has no else branch, so as an expression it must cover every
            // TransferStatus. Adding a status fails to compile here, and in the title and
            // description whens, until the new status is mapped.
            val iconRes = when (transferResult?.status) {
                null, TransferStatus.UNKNOWN -> UiR.drawable.ic_warning
                TransferStatus.FAILED -> UiR.drawable.ic_faile
                TransferStatus.COMPLETED -> UiR.drawable.ic_success
            }
            // size(100.dp) comes before fillMaxWidth, so the image stays a 100 dp square:
            // fillMaxWidth only fills those fixed constraints, and the parent's CenterHorizontally
            // centres it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(100.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            // Picks the title with the same status mapping as the icon; maxLines = 1 with an
            // ellipsis keeps a long translation on one line.
            val title = when (transferResult?.status) {
                null, TransferStatus.UNKNOWN -> stringResource(R.string.transfer_status_unknown)
                TransferStatus.FAILED -> stringResource(R.string.transfer_status_failed)
                TransferStatus.COMPLETED -> stringResource(R.string.transfer_status_success)
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.title.extraLarge
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            // The description follows the same mapping but, unlike the title, may wrap over
            // several lines.
            val description = when (transferResult?.status) {
                null, TransferStatus.UNKNOWN -> stringResource(R.string.transfer_status_unknown_description)
                TransferStatus.FAILED -> stringResource(R.string.transfer_status_failed_description)
                TransferStatus.COMPLETED -> stringResource(R.string.transfer_status_success_description)
            }
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.textSecondary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            // A 0.3 dp rule painted LightGray separates the status block from the detail rows, and
            // the same divider closes the rows below.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            // Detail rows need a result. With null, only the two dividers and the home button
            // remain under the status block.
            if (transferResult != null) {
                // Shows the amount carried by the result, not the amount from the request,
                // formatted with formatTurkishLira.
                DetailRow(stringResource(R.string.transfer_amount), transferResult.amount.formatTurkishLira())
                // The recipient comes from uiState.destinationUserInfo rather than from the
                // result.
                val receiver = uiState.destinationUserInfo
                // Each missing name part becomes empty text: firstName "A" with a null lastName
                // shows "A ", and a null receiver shows a single space.
                DetailRow(
                    stringResource(R.string.transfer_to),
                    (receiver?.firstName ?: "") + " " + (receiver?.lastName ?: "")
                )
                // The payment method value is the fixed transfer_title string, whatever the result
                // holds.
                DetailRow(
                    stringResource(R.string.transfer_payment_method),
                    stringResource(R.string.transfer_title)
                )
                // createdAt goes to parseLocalDateTime together with a list of formatters, from
                // the broad ISO forms down to a bare yyyy-MM-dd. The parsed value is printed as
                // dd/MM/yyyy-HH:mm with zero-padded fields. Any exception from parsing or
                // formatting is caught, and the row then shows the literal text "Invalid date",
                // which does not come from a string resource.
                val formattedDate = try {
                    transferResult.createdAt.parseLocalDateTime(
                        listOf(
                            DateTimeFormatter.ISO_DATE_TIME,
                            DateTimeFormatter.ISO_INSTANT,
                            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
                            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                            DateTimeFormatter.ISO_ZONED_DATE_TIME,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                    ).format(DateTimeFormatter.ofPattern("dd/MM/yyyy-HH:mm"))
                } catch (e: Exception) {
                    "Invalid date"
                }
                DetailRow(stringResource(R.string.transfer_time), formattedDate)
                // refId is shown exactly as it arrives, without any formatting.
                DetailRow(stringResource(R.string.transfer_reference_number), transferResult.refId)
            }
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
        }
        // This button is the only way off the result screen. It sends BackPressed whatever the
        // status is; on the Result step that goes home.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.home_nav_bar_home_title),
            onClick = { sendEvent(TransferScreenEvent.BackPressed) }
        )
    }
}

// Transfer review screen
@Composable
internal fun TransferDetailsContent(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    sendEvent: (TransferScreenEvent) -> Unit
) {
    // userInfo, destinationUserInfo and userCards are nullable, and every read of them below falls
    // back to empty text. transferDto is dereferenced without safe calls, so it is always present
    // here.
    val sender = uiState.userInfo
    val receiver = uiState.destinationUserInfo
    val cards = uiState.userCards
    val transferRequest = uiState.transferDto
    // The switch state is seeded once from transferRequest. It is not written back into the
    // state; Approve sends it as the request's saveContact.
    val saveDestination = remember { mutableStateOf(transferRequest.saveContact) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Same split as the result screen: the weighted, scrolling body leaves room for the
        // Approve button pinned below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The sender section reuses the kyc_personal_information_title string as its heading.
            Text(
                text = stringResource(R.string.kyc_personal_information_title),
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.title.large
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The names are joined with a space and followed by a trailing space; with no userInfo
            // the text is just two spaces.
            Text(
                text = "${sender?.firstName ?: ""} ${sender?.lastName ?: ""} ",
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // Only the first card of userCards is shown, with its pan grouped by four. Any null
            // along the chain, or an empty card list, gives empty text.
            Text(
                text = cards?.cards?.firstOrNull()?.pan?.groupByFour() ?: "",
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The balance of that same first card is formatted with formatTurkishLira and passed
            // as the argument of transfer_current_tl. With no card the argument is empty text.
            Text(
                text = stringResource(
                    R.string.transfer_current_tl,
                    cards?.cards?.firstOrNull()?.balance?.formatTurkishLira() ?: ""
                ),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Text(
                text = stringResource(R.string.transfer_to),
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.title.large
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The receiver's mobile is printed as stored, without normalizePhoneNumber or any
            // grouping.
            Text(
                text = receiver?.mobile ?: "",
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The receiver's name uses the same joining as the sender's, trailing space included.
            Text(
                text = "${receiver?.firstName ?: ""} ${receiver?.lastName ?: ""} ",
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Text(
                text = stringResource(R.string.transfer_transaction_details),
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.title.large
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.small))
            Text(
                text = stringResource(R.string.transfer_amount),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.label.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The requested amount is the raw Double handed to transfer_amount_tl as its format
            // argument. It does not go through formatTurkishLira as the balances do, so how it
            // looks depends on that resource's placeholder.
            Text(
                text = stringResource(R.string.transfer_amount_tl, transferRequest.amount),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            Text(
                text = stringResource(R.string.transfer_payment_type),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.label.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The payment type row shows the request's reason through its displayName.
            Text(
                text = transferRequest.reason.displayName,
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            Text(
                text = stringResource(R.string.transfer_description),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.label.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
            // The description is shown as stored; an empty description leaves a blank line under
            // its label.
            Text(
                text = transferRequest.description,
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            // The label and the switch share this row. The label's weight takes all the width the
            // switch does not need, so the switch sits at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.transfer_save_destination),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8f),
                    color = LocalColors.current.textSecondary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.title.medium
                )
                // Toggling changes only the remembered saveDestination; nothing is sent until
                // Approve reads it.
                Switch(
                    checked = saveDestination.value,
                    onCheckedChange = { saveDestination.value = it },
                    colors = SwitchDefaults.colors(checkedTrackColor = LocalColors.current.primary)
                )
            }
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            // Fixed explanatory text above the Approve button; it uses no data from uiState.
            Text(
                text = stringResource(R.string.transfer_verify_description),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body.extraSmall
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
        }
        // Approve sends the request as it arrived in uiState, with the current switch value as
        // saveContact. The button shows progress while uiState.buttonLoading is true.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.transfer_approve),
            isLoading = uiState.buttonLoading,
            onClick = {
                sendEvent(TransferScreenEvent.Transfer(uiState.transferDto.copy(saveContact = saveDestination.value)))
            }
        )
    }
}

// Single shimmering placeholder card of the loading skeleton
@Composable
internal fun SkeletonPlaceholder() {
    // Reads the theme's skeleton colour once for the three bars below.
    val skeletonColor = LocalColors.current.skeleton
    // The row is clipped to CardShape before shimmerEffect is applied, so the shimmer is drawn
    // inside the card outline. The row has no width modifier of its own and takes its width from
    // the fillMaxWidth box inside it.
    Row(
        modifier = Modifier
            .height(100.dp)
            .clip(CardShape)
            .shimmerEffect(DefaultShimmer),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Together, the two spacers make an 18 dp left inset before the bars.
        Spacer(modifier = Modifier.width(8.dp))
        Spacer(modifier = Modifier.width(10.dp))
        // This 50 dp high box overlays three bars: 120 x 15 dp at the top left, 70 x 15 dp at the
        // bottom left, and a 15 dp square centred on the right.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(120.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
            // padding comes before size, so the 4 dp bottom padding lifts the 70 x 15 dp bar off
            // the bottom edge of the box.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 16.dp, bottom = 4.dp)
                    .align(Alignment.BottomStart)
                    .size(70.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
            // Because padding(end) comes before size, the square sits 16 dp in from the right
            // edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(15.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
        }
    }
}

/**
 * Public entry for the result step. It passes onEvent through as sendEvent and adds nothing.
 */
@Composable
fun TransferResultScreen(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    onEvent: (TransferScreenEvent) -> Unit
) {
    // Modifier, state and callback are handed on unchanged.
    TransferResultContent(
        modifier = modifier,
        uiState = uiState,
        sendEvent = onEvent
    )
}

/**
 * Editable transfer form. Every field lives in a remember block without keys, so each is seeded
 * from uiState.transferDto once, on first composition. Later changes to transferDto do not reach
 * these fields while this composable stays in composition.
 */
@Composable
internal fun TransferScreenContent(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    sendEvent: (TransferScreenEvent) -> Unit
) {
    // Accepts Iranian (+98) and Turkish (+90) mobile numbers
    val phoneRegex = Regex("^(\\+98|0)?9\\d{9}$|^(\\+90|0)?5\\d{9}$")
    // paymentType starts from the request's reason and is replaced by whatever is picked in the
    // payment type sheet.
    val paymentType = remember { mutableStateOf(uiState.transferDto.reason) }
    // selectedIndex is the index of the chosen saved contact, with -1 meaning none. The state
    // object itself is passed to the contact row, and its value decides whether manual recipient
    // entry is shown.
    val selectedIndex = remember { mutableIntStateOf(uiState.transferDto.selectedAvatar) }
    // Sheet flags: clicking the matching read-only field sets each one, and selecting or
    // dismissing in its sheet clears it.
    val showMethodSheet = remember { mutableStateOf(false) }
    val showPaymentTypeSheet = remember { mutableStateOf(false) }
    // Both error flags start false, so a form opened with empty fields shows no error until the
    // user edits a field.
    val emailError = remember { mutableStateOf(false) }
    val phoneError = remember { mutableStateOf(false) }
    // countryCode is derived from the stored mobile by normalizePhoneNumber. It may come out
    // empty, and the effects then fill it from uiState.phonePrefix.
    val countryCode = remember { mutableStateOf(uiState.transferDto.mobile.normalizePhoneNumber()) }
    // Without a saved code, the first prefix the field shows is the one validated and sent.
    LaunchedEffect(uiState.phonePrefix) { if (countryCode.value.isEmpty()) uiState.phonePrefix.firstOrNull()?.let { countryCode.value = it } }
    // Computed once from countryCode's value at first composition, before any effect has run.
    // replace removes every occurrence of that code text from the stored mobile, not only a
    // leading one.
    val phoneNumber = remember { mutableStateOf(uiState.transferDto.mobile.replace(countryCode.value, "")) }
    val email = remember { mutableStateOf(uiState.transferDto.email) }
    // amount is kept as text. 0.0 becomes an empty field so the form starts invalid; any other
    // value goes through Double.toString, so 150.0 shows as "150.0".
    val amount = remember {
        val initialAmount = uiState.transferDto.amount
        mutableStateOf(if (initialAmount == 0.0) "" else initialAmount.toString())
    }
    val description = remember { mutableStateOf(uiState.transferDto.description) }
    // A stored mobile of any length above zero opens the form on phone entry; otherwise it starts
    // on e-mail.
    val transferMethod = remember {
        mutableStateOf(
            if (uiState.transferDto.mobile.length > 0) TransferMethod.Phone else TransferMethod.Email
        )
    }
    // remember with no keys keeps one lambda across recompositions. It captures the state objects
    // rather than their values, so it always writes the current state.
    val onEmailChange: (String) -> Unit = remember {
        { value ->
            email.value = value
            // emailError is the negated match against Patterns.EMAIL_ADDRESS, so both an invalid
            // value and an empty one are flagged. The validity check accepts an e-mail only when
            // it is non-empty and unflagged.
            emailError.value = !Patterns.EMAIL_ADDRESS.matcher(value).matches()
        }
    }
    // The form is complete with an amount and a valid recipient: e-mail, phone or a saved contact
    val isFormValid = amount.value.length > 0 && (email.value.length > 0 && !emailError.value ||
        countryCode.value.length > 0 && !phoneError.value && phoneNumber.value.length > 0 ||
        selectedIndex.intValue != -1)
    // Scroll state for the form body, kept across recompositions.
    val scrollState = rememberScrollState()
    // One trailing arrow icon, shared by the method field and the payment type field.
    val dropdownIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
    // userInfo is nullable; it supplies both the sender card and the list of saved contacts.
    val sender = uiState.userInfo

    // This is keyed on the list, so it runs again whenever the prefixes change. It fills
    // countryCode only while it is empty, so a code taken from the saved phone or picked by the
    // user is never overwritten. An empty list leaves it as "".
    LaunchedEffect(uiState.phonePrefix) {
        prefillPhonePrefix(uiState, countryCode)
    }

    // Opening the method sheet clears the payment type flag during this composition, so when both
    // flags are set only the method sheet is shown.
    if (showMethodSheet.value) {
        showPaymentTypeSheet.value = false
        // Choosing a method empties both phone and email, so text typed for the other method
        // cannot keep the form valid; the sheet then closes.
        SelectionBottomSheet(
            modifier = Modifier,
            transferMethods = TransferMethod.entries,
            paymentTypes = null,
            title = stringResource(R.string.transfer_method),
            onTransferMethodSelected = { method ->
                phoneNumber.value = ""
                email.value = ""
                transferMethod.value = method
                showMethodSheet.value = false
            },
            onPaymentTypeSelected = {},
            onDismiss = { showMethodSheet.value = false }
        )
    }

    if (showPaymentTypeSheet.value) {
        // This sheet receives CountryCode.entries as its paymentTypes list, and the entry the user
        // picks replaces paymentType.
        SelectionBottomSheet(
            modifier = Modifier,
            transferMethods = null,
            paymentTypes = CountryCode.entries,
            title = stringResource(R.string.transfer_payment_type),
            onTransferMethodSelected = {},
            onPaymentTypeSelected = { type ->
                paymentType.value = type
                showPaymentTypeSheet.value = false
            },
            onDismiss = { showPaymentTypeSheet.value = false }
        )
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weighted so the Continue button stays below it; it scrolls with the scrollState
        // remembered above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Text(
                text = stringResource(R.string.transfer_from),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Medium,
                style = LocalTypography.current.body.medium
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            // Sender card: a LightGray fill and a 1 dp BorderGray outline, both drawn in
            // CardShape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(LightGray, CardShape)
                    .border(BorderStroke(1.dp, BorderGray), CardShape)
            ) {
                // The name parts fall back to empty text, so a missing userInfo shows a single
                // space.
                Text(
                    text = (sender?.firstName ?: "") + " " + (sender?.lastName ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = LocalPadding.current.medium, top = LocalPadding.current.small),
                    color = Color.Black,
                    textAlign = TextAlign.Start,
                    style = LocalTypography.current.body.extraSmall
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalPadding.current.medium,
                            vertical = LocalPadding.current.small
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.transfer_balance),
                        modifier = Modifier.wrapContentWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body.extraSmall
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Shows only the first card's balance, formatted with formatTurkishLira, or
                    // empty text when there is no card.
                    Text(
                        text = uiState.userCards?.cards?.firstOrNull()?.balance?.formatTurkishLira() ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        color = Color.Black,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body.medium
                    )
                }
            }
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Text(
                text = stringResource(R.string.transfer_to),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Medium,
                style = LocalTypography.current.body.medium
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            val savedContacts = sender?.favorites
            // The contact row and the spacer after it are composed only when favorites is non-null
            // and non-empty.
            if (savedContacts != null && !savedContacts.isEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // One item per favorite. TransferItemContentType and TransferItemContent both
                    // get the whole list, and TransferItemContent also gets the selectedIndex
                    // state. The function it returns is invoked with the item scope and the index.
                    items(
                        count = savedContacts.size,
                        contentType = TransferItemContentType(savedContacts),
                        itemContent = { index -> TransferItemContent(savedContacts, selectedIndex)(this, index) }
                    )
                }
                Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            }
            // Manual recipient entry is shown only when no saved contact is selected
            if (selectedIndex.intValue == -1) {
                // Read-only field showing the enum name of the current method. Tapping it opens
                // the method sheet, and typed input is ignored.
                AppTextField(
                    value = transferMethod.value.name,
                    onValueChange = {},
                    onClick = { showMethodSheet.value = true },
                    label = stringResource(R.string.transfer_method),
                    readOnly = true,
                    trailingIcon = dropdownIcon,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    )
                )
                // E-mail entry is shown for TransferMethod.Email; every other method gets the
                // phone field.
                if (transferMethod.value == TransferMethod.Email) {
                    AppTextField(
                        value = email.value,
                        onValueChange = onEmailChange,
                        label = stringResource(R.string.general_email),
                        isError = emailError.value,
                        errorMessage = if (emailError.value) {
                            stringResource(R.string.registration_email_validation_error_message)
                        } else {
                            null
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    )
                } else {
                    // Each keystroke validates countryCode plus the typed text against phoneRegex.
                    // Its alternatives allow an optional code or 0, then 9 or 5, then nine digits,
                    // and maxLength 10 fits exactly that national part. For example, "+90" with 5
                    // and nine more digits matches. Changing the country code flags an error only
                    // once a number has been typed. While countryCode is empty, the field displays
                    // the first prefix.
                    AppTextField(
                        value = phoneNumber.value,
                        onValueChange = { value ->
                            phoneNumber.value = value
                            phoneError.value = !phoneRegex.matches(countryCode.value + value)
                        },
                        label = stringResource(R.string.kyc_personal_information_phone_number),
                        selectedCountryCode = countryCode.value.ifEmpty { uiState.phonePrefix.firstOrNull() },
                        showCountryCode = true,
                        onCountryCodeChange = {
                            countryCode.value = it
                            phoneError.value = phoneNumber.value.isNotEmpty() && !phoneRegex.matches(it + phoneNumber.value)
                        },
                        countryCodes = uiState.phonePrefix,
                        isError = phoneError.value,
                        errorMessage = if (phoneError.value) {
                            stringResource(R.string.kyc_personal_information_phone_number_validation_error)
                        } else {
                            null
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        maxLength = 10
                    )
                }
                Spacer(modifier = Modifier.height(LocalPadding.current.tiny))
            }
            // This divider is always shown, whether or not the manual entry fields are visible.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.tiny))
            Text(
                text = stringResource(R.string.transfer_transaction_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = LocalColors.current.primary,
                fontWeight = FontWeight.Medium,
                style = LocalTypography.current.label.medium
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.tiny))
            // The amount is stored exactly as typed, since the decimal keyboard does not keep
            // other text out. For the Continue button, && binds tighter than ||, and any non-empty
            // amount counts. So amount "abc" together with a selected saved contact still enables
            // the button.
            AppTextField(
                value = amount.value,
                onValueChange = { amount.value = it },
                label = stringResource(R.string.transfer_amount),
                trailingIcon = { Text(text = "₺") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next
                )
            )
            // Shows the displayName of the current paymentType; tapping the field opens the
            // payment type sheet.
            AppTextField(
                value = paymentType.value.displayName,
                onValueChange = {},
                onClick = { showPaymentTypeSheet.value = true },
                label = stringResource(R.string.transfer_payment_type),
                readOnly = true,
                trailingIcon = dropdownIcon,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
            // Free description text; it plays no part in form validity.
            AppTextField(
                value = description.value,
                onValueChange = { description.value = it },
                label = stringResource(R.string.transfer_description_hint),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )
        }
        // Continue builds the TransferDto from the edited fields and sends it as SearchProfile
        // (SearchProfileSubmitAction); an amount that is no number is cleared instead.
        PrimaryButton(
            modifier = Modifier
                .padding(LocalPadding.current.tiny)
                .fillMaxWidth(),
            text = stringResource(R.string.general_continue),
            enabled = isFormValid,
            isLoading = uiState.buttonLoading,
            onClick = SearchProfileSubmitAction(
                uiState, sendEvent, amount, selectedIndex, description, transferMethod, email,
                countryCode, phoneNumber, paymentType
            )::invoke
        )
    }
}

/**
 * Loading placeholder that mirrors the form. It shows a heading bar and one card, a divider, a
 * heading bar and two cards, another divider, a heading bar and two cards, and finally a 55 dp bar
 * where the button sits.
 */
@Composable
fun TransferLoadingScreen(
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(LocalPadding.current.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Skeleton colour for the heading bars and the bottom bar; each SkeletonPlaceholder reads
        // it again on its own.
        val skeletonColor = LocalColors.current.skeleton
        // The weighted column keeps the bottom bar at the foot of the screen. Unlike the real
        // screens, it does not scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 16.dp)
                    .size(120.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            // The number of placeholder cards in each section is fixed and does not depend on
            // uiState.
            SkeletonPlaceholder()
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 16.dp)
                    .size(120.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            SkeletonPlaceholder()
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            SkeletonPlaceholder()
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(0.3.dp)
                    .background(LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 16.dp)
                    .size(120.dp, 15.dp)
                    .background(skeletonColor, SkeletonShape)
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            SkeletonPlaceholder()
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            SkeletonPlaceholder()
            Spacer(modifier = Modifier.height(LocalPadding.current.medium))
        }
        Spacer(modifier = Modifier.height(LocalPadding.current.medium))
        // A 55 dp bar in CardShape that stands in for the action button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .background(skeletonColor, CardShape)
        )
    }
}

/**
 * Public entry for the form step; it passes onEvent through as sendEvent.
 */
@Composable
fun TransferForm(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    onEvent: (TransferScreenEvent) -> Unit
) {
    TransferScreenContent(
        modifier = modifier,
        uiState = uiState,
        sendEvent = onEvent
    )
}

/**
 * Label/value line used by the result screen. It spans the full width with medium top padding, and
 * height(IntrinsicSize.Min) sizes it to the minimum intrinsic height of its content.
 */
@Composable
fun DetailRow(label: String, value: String) {
    LabelValueRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = LocalPadding.current.medium)
            .clickable {},
        label = label,
        value = value,
        labelStyle = LocalTypography.current.body.extraSmall,
        valueStyle = LocalTypography.current.label.small
    )
}

/**
 * Public entry for the review step; it passes onEvent through as sendEvent.
 */
@Composable
fun TransferDetailsScreen(
    modifier: Modifier,
    uiState: TransferScreenUiState,
    onEvent: (TransferScreenEvent) -> Unit
) {
    TransferDetailsContent(
        modifier = modifier,
        uiState = uiState,
        sendEvent = onEvent
    )
}

/*
 * Shows the splash screen: a logo, an update bottom sheet when the state carries an update, and an
 * error handler whose Retry asks for the application info again. SplashScreen collects the state
 * flow and hands each value to SplashScreenContent. There, a LaunchedEffect keyed on the state
 * either opens the sheet or reports readiness once. The sheet cannot be swiped or tapped away, so
 * it closes only through its content. Closing it hides the sheet and calls onReady. A forced
 * update has no close button, and Back then finishes the activity instead.
 */
package com.teldavia.android.presentation.splash

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appmodel.Update
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.android.presentation.splash.event.GetApplicationInfo
import com.teldavia.ui.compose.error.ErrorAction
import com.teldavia.ui.compose.error.useErrorHandler
import com.teldavia.ui.compose.linkifiedText
import com.teldavia.ui.theme.AppPalette
import androidx.compose.material3.MaterialTheme
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.PaddingTheme
import kotlinx.coroutines.flow.StateFlow
import uistate.SplashUiState

@Composable
internal fun UpdateBottomSheetContent(modifier: Modifier, update: Update?, onUpdate: () -> Any?) {
    // LocalActivity can be null, which is why finish and startActivity below are null-safe calls
    // that then do nothing.
    val activity = LocalActivity.current
    // Back leaves the app when the update is forced, otherwise it dismisses the sheet
    BackHandler(enabled = true) {
        // A null update or a null force counts as not forced, so Back dismisses the sheet in those
        // cases.
        if (update?.force == true) {
            activity?.finish()
        } else {
            onUpdate()
        }
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.general_update),
                modifier = Modifier
                    .padding(vertical = PaddingTheme.current.extraSmall)
                    .weight(0.9f),
                color = AppPalette.current.blackLabel,
                fontWeight = FontWeight.Bold,
                style = AppTypography.current.medium.title1
            )
            // The close button is drawn unless force is exactly true, matching the Back handling
            // above.
            if (update?.force != true) {
                IconButton(
                    onClick = { onUpdate() },
                    modifier = Modifier.size(30.dp)
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        // The card appears only for a non-null image, and the image value is rendered as text
        // inside it.
        update?.image?.let { image ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingTheme.current.medium)
                    .background(AppPalette.current.textFieldBackgroundColor, MaterialTheme.shapes.medium),
            )
            {
                Text(image)
            }
        }
        Spacer(Modifier.height(PaddingTheme.current.extraLarge))
        // Kotlin turns a null title into the text "null". The same holds for the description
        // below.
        Text(update?.title.toString(),
            textAlign = TextAlign.Center,
            color = AppPalette.current.blackLabel,
            style = AppTypography.current.medium.headline,
        )
        Spacer(Modifier.height(PaddingTheme.current.large))
        Text(update?.description.toString(),
            textAlign = TextAlign.Center,
            color = AppPalette.current.blackLabel,
            style = AppTypography.current.medium.body,
        )
        Spacer(Modifier.height(PaddingTheme.current.extraLarge))
        linkifiedText(
            fullText = update?.link.orEmpty(),
            linkText = update?.link.orEmpty(),
            url = update?.link,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onTextClicked = {},
        ) {
            // A null link shows as empty text and is only opened when non-null.
            // Uri.parse does not check the string, and with no app for the URI, startActivity
            // throws ActivityNotFoundException.
            update?.link?.let { link ->
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
        Spacer(Modifier.height(PaddingTheme.current.extraLarge))
    }

}

@Composable
public fun SplashScreen(
    modifier: Modifier,
    uiState: StateFlow<SplashUiState>,
    onEvent: (Any?) -> Any?,
    onReady: () -> Any?
) {
    // collectAsState recomposes this screen with each new value the flow emits.
    SplashScreenContent(modifier, uiState.collectAsState().value, onReady, onEvent)
}

@Composable
public fun SplashScreenContent(modifier: Modifier, uiState: SplashUiState, onReady: () -> Any?, onEvent: (Any?) -> Any?) {
    // Remembered across recompositions; once set, it stays true until the sheet's dismissal clears
    // it, even if later states have no update.
    var showUpdate by remember {
        mutableStateOf(false)
    }
    // Guards onReady from the effect so it is called once per composition, not once per ready
    // state.
    var readyReported by remember {
        mutableStateOf(false)
    }
    // Reruns on every new state value. A ready state with no update calls onReady only once,
    // even when a later state, for example one where only the error changes, is also ready.
    LaunchedEffect(uiState) {
        // An update outranks isReady: a state with both opens the sheet, and onReady then comes
        // only from the sheet's dismissal.
        if (uiState.update != null) {
            showUpdate = true
        } else if (uiState.isReady && !readyReported) {
            readyReported = true
            onReady()
        }
    }
    // The sheet is a modal layer over the logo column below, so both are composed while it shows.
    if(showUpdate){
        UpdateBottomSheet(
            Modifier,
            update = uiState.update,
            onDismiss = {
                showUpdate=false
                onReady()
            },
        )
    }
    // Only Retry goes on, as a request to fetch the application info again.
    uiState.event?.let { event ->
        useErrorHandler(
            event,
            ErrorConfiguration(stringResource(R.string.general_error), retryAble = true)
        ) {
            if (it is ErrorAction.Retry) onEvent(GetApplicationInfo)
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppPalette.current.surfaceColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 150 dp corner radius exceeds half of the 200 dp size, so the logo is clipped to a
        // circle.
        Image(
            painter = painterResource(UiR.drawable.login),
            contentDescription = null,
            modifier = Modifier
                .size(200.dp)
                .clip(RoundedCornerShape(150.dp)),
            contentScale = ContentScale.Crop
        )

    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun UpdateBottomSheet(
    modifier: Modifier,
    update: Update?,
    onDismiss: () -> Any?
    ) {
    // confirmValueChange rejects the Hidden value, so swipes and outside taps cannot hide the
    // sheet. skipPartiallyExpanded makes it open straight to full height.
    ModalBottomSheet(
        // The sheet is only closed from its content
        onDismissRequest = {},
        modifier = modifier.wrapContentHeight(),
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden }
        )
    ) {
        // onDismiss reaches the content as onUpdate, which the close button and the non-forced
        // Back both call.
        UpdateBottomSheetContent(
            modifier,
            update,
            onUpdate = onDismiss
        )
    }
}

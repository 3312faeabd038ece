/*
 * Shows a push message in a modal bottom sheet that opens fully expanded. PushBottomSheet wraps
 * PushMessageContent, which lays the message out. The close button and any dismissal of the sheet
 * both call onDismiss, and the action button hands the same contract to onPrimaryAction.
 * Visibility belongs to the caller: the sheet stays on screen until the caller stops composing it,
 * which would usually happen after onDismiss.
 */
package com.teldavia.android.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.PaddingTheme
import tr.com.welvavan.android.push.domain.model.PushMessageContract

/**
 * skipPartiallyExpanded makes the sheet open straight to full height with no half-open stop. The
 * modifier is passed on to the content column, not to the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PushBottomSheet(
    modifier: Modifier = Modifier,
    pushModel: PushMessageContract,
    onPrimaryAction: (PushMessageContract) -> Unit,
    onDismiss: () -> Unit
) {
    // A swipe down or a tap outside the sheet dismisses it like the close button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        PushMessageContent(modifier, pushModel, onPrimaryAction, onDismiss)
    }
}

/**
 * The push sheet's body: the title with the close button, the message's image when it has one
 * (full width, 200 dp high, stretched to fill), the text, and the button of the call to action,
 * shown only when the message has a button title and a link (shouldShowActionButton).
 */
@Composable
fun PushMessageContent(
    modifier: Modifier,
    pushModel: PushMessageContract,
    onPrimaryAction: (PushMessageContract) -> Unit,
    onDismiss: () -> Unit
) {
    // Children are spaced by the theme's small padding, and the whole column is inset by its
    // medium padding.
    Column(
        modifier = modifier.fillMaxWidth().padding(PaddingTheme.current.medium),
        verticalArrangement = Arrangement.spacedBy(PaddingTheme.current.small),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = pushModel.title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.title.medium,
            )
            IconButton(onClick = onDismiss) {
                drawCloseIcon()
            }
        }
        // With a null image, nothing takes its place and no gap is left, so the text follows the
        // title row directly.
        pushModel.image?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
        Text(text = pushModel.body, style = LocalTypography.current.body.medium)
        if (pushModel.shouldShowActionButton) {
            ComposeComponents.TeldaviaButton(
                text = pushModel.buttonTitle.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onPrimaryAction(pushModel) },
            )
        }
    }
}

/**
 * Draws the close icon from the shared UI module's drawables, with a fixed English "Close"
 * description for accessibility services.
 */
@Composable
private fun drawCloseIcon() {
    Icon(
        painter = painterResource(com.teldavia.ui.R.drawable.ic_close),
        contentDescription = "Close",
    )
}

/**
 * The no-op callbacks mean that tapping in the preview changes nothing, so it only shows the
 * layout.
 */
@Preview
@Composable
private fun PushSheetPreview() {
    // The preview fills the screen with a sample marketing contract. The image is left null.
    PushBottomSheet(
        modifier = Modifier.fillMaxSize(),
        pushModel = PushMessageContract(
            type = "in_app",
            title = "Flash Sale: 50% OFF Everything!",
            body = "Don't miss out! 50% discount applied to all items in our store. Shop now and save big!",
            buttonTitle = "Explore Products",
            callToAction = "https://example.com/products",
            isDeepLink = true,
            internalBrowser = false,
            image = null
        ),
        onPrimaryAction = {},
        onDismiss = {}
    )
}

package com.teldavia.android.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import tr.com.welvavan.android.push.domain.model.PushMessageContract

/**
 * Shows one push message. onPrimaryAction receives the same contract that was passed in, and
 * onDismiss carries no data.
 */
@Composable
fun PushBottomSheet(
    modifier: Modifier = Modifier,
    pushModel: PushMessageContract,
    onPrimaryAction: (PushMessageContract) -> Unit,
    onDismiss: () -> Unit
) {
}

@Composable
private fun drawCloseIcon() {
    Icon(
        painter = painterResource(com.teldavia.ui.R.drawable.ic_close),
        contentDescription = "Close",
    )
}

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

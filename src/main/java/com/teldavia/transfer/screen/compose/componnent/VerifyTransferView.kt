/*
 * Preview draws the transfer details content with a default UI state and a no-op event sender,
 * needing no live data.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.transfer.state.TransferScreenUiState

@Composable
@Preview(showBackground = true)
fun renderVerifyContent() {
    TransferDetailsContent(
        modifier = Modifier,
        uiState = TransferScreenUiState(),
        sendEvent = {}
    )
}

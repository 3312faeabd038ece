/*
 * Small transfer-screen composables: a down-arrow icon labelled for accessibility, a preview of
 * the main transfer content with default state and ignored events, and an unlabelled icon.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.transfer.state.TransferScreenUiState
import com.teldavia.ui.R
import androidx.compose.ui.res.painterResource

@Composable
fun renderSelectOption() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_down),
        contentDescription = "Select Option",
    )
}

@Composable
@Preview(showBackground = true)
fun renderItemGrid() {
    TransferScreenContent(
        modifier = Modifier,
        uiState = TransferScreenUiState(),
        sendEvent = {}
    )
}

@Composable
fun renderIcon() {
    // A null content description marks this icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.ic_lire),
        contentDescription = null,
    )
}

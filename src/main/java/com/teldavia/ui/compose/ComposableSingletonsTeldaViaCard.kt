/*
 * Two samples: CardDetails for a name and a 16-digit number passed through groupByFour, and
 * AddNewCardButton, both with empty click handlers.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable
import tr.com.welvavan.android.utils.extension.string.groupByFour

@Composable
fun cardSample() {
    ComposeComponents.CardDetails(
        firstName = "Jane",
        lastName = "Doe",
        cardNumber = "1234567891234567".groupByFour(),
        onClick = {},
    )
}

@Composable
fun buttonSample() {
    ComposeComponents.AddNewCardButton(onClick = {})
}

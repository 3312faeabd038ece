/*
 * Preview-only composables for the transaction card views. One wraps a sample call in a
 * left-aligned column with a light rectangular background. The other makes a call with no
 * arguments. The sample passes a type built from "Withdraw" with toCardType, then three strings
 * and two doubles.
 */
package com.teldavia.transactions.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.teldavia.ui.compose.toCardType
import io.sentry.config.H
import io.sentry.config.I

/**
 * Used only by the preview background; RectangleShape draws square corners.
 */
private val TRANSACTION_CARD_ROW_SHAPE = RectangleShape


@Composable
@Preview
private fun transactionCardPreview() {
 Column(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = Color(0xFFF7FAFC),
                shape = TRANSACTION_CARD_ROW_SHAPE
            ),
        horizontalAlignment = Alignment.Start
    )  {
    H(

            "Withdraw".toCardType(),
            "ATM",
            "2025-08-30T12:46:44.371Z",
            "Deposit Money form IS Bank Levent",
            45545454544.toDouble(),
            89855.0
        )
    }
}

@Composable
@Preview
private fun cardListPreview() {

    I()
}

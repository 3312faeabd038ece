/*
 * Wraps shared transaction building blocks with fixed settings: a full-width 50 dp row, a
 * full-width divider, and pending and completed items titled "Deposit".
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun DepositSpacer() {
    weightedRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
    )
}

@Composable
internal fun TransactionsDivider() {
    dividerSection(modifier = Modifier.fillMaxWidth())
}

@Composable
internal fun DepositStatusCard() {
    PendingTransactionItem(
        transactionTitle = "Deposit".toComponentType(),
        amount = System.currentTimeMillis(),
        modifier = Modifier
    )
}

@Composable
internal fun DepositCard() {
    TransactionItem(
        transactionTitle = "Deposit".toComponentType(),
        amount = System.currentTimeMillis(),
        modifier = Modifier
    )
}

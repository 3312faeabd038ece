/*
 * Holds a composable lambda that renders EmptyState at a fixed 100dp height with the localized
 * no-transaction-found text from the strings module.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R

internal val emptyViewBody: @Composable () -> Unit = {
    EmptyState(
        Modifier.height(100.dp),
        stringResource(R.string.transaction_no_transaction_found),
    )
}

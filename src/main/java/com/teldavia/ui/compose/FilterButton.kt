/*
 * Holds two SelectionChip lambdas that use string resource ids as index and selectedIndex, each
 * with a no-op click handler.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable
import com.teldavia.strings.R

internal val allFilterContentBody: @Composable () -> Unit = {
    SelectionChip(
        index = R.string.transaction_filter_all_text,
        selectedIndex = R.string.transaction_filter_all_text,
        onClicked = {},
    )
}

/**
 * The ids are passed positionally: the all-filter id first, then the withdraw id, unlike the call
 * above, where both ids are the same.
 */
internal val withdrawFilterContentBody: @Composable () -> Unit = {
    SelectionChip(
        R.string.transaction_filter_all_text,
        R.string.transaction_filter_withdraw_text,
        {},
    )
}

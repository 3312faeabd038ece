/*
 * Holds a composable lambda that renders one selected SelectableOptionRow labelled "Phone" with
 * the ic_info icon and a no-op click.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable
import com.teldavia.ui.R

internal val bottomSheetItemBody: @Composable () -> Unit = {
    SelectableOptionRow(
        label = "Phone",
        icon = R.drawable.ic_info,
        selected = true,
        onClick = {},
    )
}

/*
 * Draws a label inside a Row from the string resource whose id is passed as index, coloring it
 * with the palette's whiteLabel when index equals selectedIndex and with paletteColor14 otherwise,
 * in the medium label typography.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.TeldaviaPalette

@Composable
fun RowScope.ButtonLabelContent(
    index: Int,
    selectedIndex: Int
) {
    val stringResource = stringResource(index)
    // Only the selected branch reads the palette composition local.
    val color = if (index == selectedIndex) {
        TeldaviaPalette.paletteLocal.current.whiteLabel
    } else {
        TeldaviaPalette.paletteColor14
    }
    Text(
        text = stringResource,
        color = color,
        style = AppTypography.LocalTypography.current.medium.label
    )
}

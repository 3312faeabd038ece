package com.teldavia.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.g6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.TeldaviaPalette

/**
 * Label for one button in a row. index selects the string and is compared with selectedIndex to
 * pick its color.
 */
class ButtonLabelContent(
    val index: Int,
    val selectedIndex: Int
) : (RowScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val composer2 = composer
        val i = changed
        // Skips when the changed mask says the inputs are unchanged and bit 0 does not force
        // execution.
        if (composer2.shouldExecute(i and 17 != 16, i and 1)) {
            val stringResource = androidx.media3.common.audio.c.J(composer2, index)
            // Each branch opens its own replace group, so switching selection swaps groups
            // cleanly. Only the selected branch reads the palette composition local.
            val color = if (index == selectedIndex) {
                composer2.startReplaceGroup(-901454936)
                val selectedColor = composer2.consume(TeldaviaPalette.paletteLocal).whiteLabel
                composer2.endReplaceGroup()
                selectedColor
            } else {
                composer2.startReplaceGroup(-901388193)
                composer2.endReplaceGroup()
                TeldaviaPalette.paletteColor14
            }
            g6_2.b(
                stringResource,
                null,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer2.consume(AppTypography.LocalTypography).medium.label,
                composer2,
                0,
                0,
                65530
            )
        } else {
            composer2.skipToGroupEnd()
        }
    }
}

package com.teldavia.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.teldavia.ui.R

object RobotoCondensedFonts {
    /**
     * Ten weight and style pairs. Bold, light, medium and semi-bold each have an upright and an
     * italic entry, and normal weight has regular and italic. A new font resource needs its own
     * entry with a matching weight and style. The one family is returned to every caller.
     */
    @JvmStatic
    val robotoCondensed: FontFamily = FontFamily(
        Font(R.font.roboto_condensed_bold, FontWeight.Bold, FontStyle.Normal),
        Font(R.font.roboto_condensed_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.roboto_condensed_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.roboto_condensed_light, FontWeight.Light, FontStyle.Normal),
        Font(R.font.roboto_condensed_light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.roboto_condensed_medium, FontWeight.Medium, FontStyle.Normal),
        Font(R.font.roboto_condensed_medium_italic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.roboto_condensed_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.roboto_condensed_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
        Font(R.font.roboto_condensed_semi_bold_italic, FontWeight.SemiBold, FontStyle.Italic),
    )
}

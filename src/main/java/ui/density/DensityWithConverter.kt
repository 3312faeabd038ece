package ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/**
 * A [Density] that converts between sp and dp through a [FontScaleConverter].
 *
 * @property density The density of the device.
 * @property fontScale The scale factor for font sizes.
 * @property converter A `FontScaleConverter` instance used to convert font sizes.
 */
internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun TextUnit.toDp(): Dp {
        // Only sp goes through the converter; em or unspecified units throw IllegalStateException
        // here.
        check(type == TextUnitType.Sp)
        { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value).dp
    }

    override fun Dp.toSp(): TextUnit {
        // The converter alone maps dp to sp, the inverse of toDp; fontScale is not applied
        // directly.
        return converter.convertDpToSp(value).sp
    }
}

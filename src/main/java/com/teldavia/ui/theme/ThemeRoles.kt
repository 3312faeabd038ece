package com.teldavia.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The theme as screens and components read it under other names: each local here is one of the
// four locals that AppTheme provides, and each role name reads a value those hold (a colour role
// of Colors, a text style of a Typography size set, a Padding token, a Dimen size).

// ---------- Locals ----------

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val LocalAppColors: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val LocalTeldaviaColors: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val LocalColors: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val LocalTeldaviaPalette: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The typography table; AppTypography.localTypography. */
val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = AppTypography.localTypography

/** The typography table; AppTypography.localTypography. */
val LocalAppTheme: ProvidableCompositionLocal<Typography> get() = AppTypography.localTypography

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val LocalPaddingTheme: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val LocalDimens: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The component sizes (Dimen); ComponentSizes.LocalComponentSizes. */
val LocalTeldaviaDimens: ProvidableCompositionLocal<Dimen> get() = ComponentSizes.LocalComponentSizes

/** The component sizes (Dimen); ComponentSizes.LocalComponentSizes. */
val LocalToolbarSize: ProvidableCompositionLocal<Dimen> get() = ComponentSizes.LocalComponentSizes

/** AppTypography under the name some callers give it. */
typealias TypographyLocals = AppTypography

/** Colors under the name some callers give it. */
typealias TeldaviaColorScheme = Colors

/** The padding tokens, from MaterialTheme as some screens read them. */
val MaterialTheme.dimens: Padding
    @Composable
    @ReadOnlyComposable
    get() = PaddingTheme.LocalPadding.current

/** The theme's values under AppTheme, as some screens read them. */
object AppTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = AppPalette.paletteLocal.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = AppTypography.localTypography.current

    val dimens: Padding
        @Composable
        @ReadOnlyComposable
        get() = PaddingTheme.LocalPadding.current

    val sizes: Dimen
        @Composable
        @ReadOnlyComposable
        get() = ComponentSizes.LocalComponentSizes.current
}

/** AppTheme under the name the previews use; the colours do not depend on dynamicColor. */
@Composable
fun TeldaviaTheme(content: @Composable () -> Unit) = AppTheme(false, content)

// ---------- Colour roles ----------

/** The colours of a filled button; Colors.componentStyle. */
data class ComponentStyle(
    val primaryBackground: Color,
    val primaryText: Color,
    val disabledBackground: Color,
    val disabledContentColor: Color,
)

// Colours that screens name on their own.
val Background: Color get() = AppPalette.white
val TopBarBackground: Color get() = AppPalette.white
val LightGray: Color get() = AppPalette.greyE6E6E6
val BorderGray: Color get() = AppPalette.greyB0B0B0
val InfoBoxBackground: Color get() = AppPalette.greyFDFDFD
val InfoBoxBorder: Color get() = AppPalette.greyB7B7B7
val ErrorInputBackground: Color get() = AppPalette.red50
val CardBackgroundColor: Color get() = AppPalette.white
val CardBorderColor: Color get() = AppPalette.greyE6E6E6

/** The gradient of icons: GradientColors.gradientStops. */
val IconGradientStops: Array<Pair<Float, Color>> get() = GradientColors.gradientStops

/** The three colours of a shimmer sweep. */
data class ShimmerColors(val startColor: Color, val centerColor: Color, val endColor: Color)

val DefaultShimmer: ShimmerColors = ShimmerColors(AppPalette.greyE6E6E6, AppPalette.greyFDFDFD, AppPalette.greyE6E6E6)

// ---------- Shapes ----------

/** The app's corner shapes. */
object TeldaviaShapes {
    /** SpacingTokens.spacingSmall (4 dp). */
    val small: CornerBasedShape get() = SpacingTokens.spacingSmall

    /** SpacingTokens.spacingMedium (10 dp). */
    val medium: CornerBasedShape get() = SpacingTokens.spacingMedium

    val large: CornerBasedShape = RoundedCornerShape(16.dp)
    val cardShape: CornerBasedShape get() = large
    val cornerShape: CornerBasedShape get() = medium
    val shape: CornerBasedShape get() = medium
}

typealias AppShapes = TeldaviaShapes
typealias Shapes = TeldaviaShapes

val CardShape: CornerBasedShape get() = TeldaviaShapes.cardShape
val InputShape: CornerBasedShape get() = TeldaviaShapes.medium
val FieldShape: CornerBasedShape get() = TeldaviaShapes.medium
val InfoBoxShape: CornerBasedShape get() = TeldaviaShapes.medium
val SkeletonShape: CornerBasedShape get() = TeldaviaShapes.small
val PlaceholderShape: CornerBasedShape get() = TeldaviaShapes.small

/** Shapes and the Dp companion under the name some components read them. */
object Dimens {
    val RoundedCornerShape: CornerBasedShape get() = TeldaviaShapes.small
    val dp: Dp.Companion get() = Dp
}

// ---------- Padding tokens ----------

// ---------- Component sizes ----------

// ---------- Text styles ----------

/** One text style across the size sets of a Typography; `regular` and `style` are the medium one. */
class TextRole(
    val extraSmall: TextStyle,
    val small: TextStyle,
    val medium: TextStyle,
    val large: TextStyle,
    val extraLarge: TextStyle,
) {
    val regular: TextStyle get() = medium
    val style: TextStyle get() = medium
}

/** The medium size set, under the names callers read it. */

/** The text style of a size set, under the role names callers read. */

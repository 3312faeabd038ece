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

val Colors.surface: Color get() = surfaceColor
val Colors.accent: Color get() = primary
val Colors.accentColor: Color get() = primary
val Colors.primaryColor: Color get() = primary
val Colors.cursorColor: Color get() = primary
val Colors.error: Color get() = errorColor
val Colors.onPrimary: Color get() = whiteLabel
val Colors.textPrimary: Color get() = title
val Colors.textSecondary: Color get() = body
val Colors.secondaryTextColor: Color get() = body
val Colors.tabText: Color get() = body
val Colors.iconColor: Color get() = title
val Colors.iconTint: Color get() = title
val Colors.placeholder: Color get() = hint
val Colors.skeleton: Color get() = buttonBackgroundDeActiveColor
val Colors.background: Color get() = bottomSheetBackgroundColor
val Colors.inputBackground: Color get() = textFieldBackgroundColor
val Colors.iconBackground: Color get() = textFieldBackgroundColor
val Colors.inputBorder: Color get() = borderDeActive
val Colors.inputFocusedBorder: Color get() = borderActive
val Colors.navigationBarBackground: Color get() = navbarBackgroundColor
val Colors.cardContainer: Color get() = surfaceColor
val Colors.warningColor: Color get() = AppPalette.yellow900

/** The colours of a filled button; Colors.componentStyle. */
data class ComponentStyle(
    val primaryBackground: Color,
    val primaryText: Color,
    val disabledBackground: Color,
    val disabledContentColor: Color,
)

val Colors.componentStyle: ComponentStyle
    get() = ComponentStyle(primary, whiteLabel, buttonBackgroundDeActiveColor, hint)

// Colours that screens name on their own.
val Background: Color get() = AppPalette.white
val TopBarBackground: Color get() = AppPalette.white
val DefaultBarColor: Color get() = AppPalette.white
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

val Padding.tiny: Dp get() = little
val Padding.smallPadding: Dp get() = small
val Padding.mediumPadding: Dp get() = medium
val Padding.largePadding: Dp get() = large
val Padding.paddingHorizontal: Dp get() = horizontalOffset
val Padding.horizontalPadding: Dp get() = horizontalOffset
val Padding.verticalSpacing: Dp get() = extraSmall

/** The border width of the screen's component size set. */
val Padding.borderWidth: Dp
    @Composable
    @ReadOnlyComposable
    get() = ComponentSizes.LocalComponentSizes.current.borderWidth

// ---------- Component sizes ----------

val Dimen.height: Dp get() = statusBarHeight
val Dimen.topBarHeight: Dp get() = statusBarHeight
val Dimen.toolbarHeight: Dp get() = statusBarHeight
val Dimen.contentPadding: Dp get() = Padding().medium
val Dimen.toolbarPadding: Dp get() = Padding().horizontalOffset
val Dimen.bottomSpacing: Dp get() = Padding().extraLarge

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

private fun Typography.role(pick: (TextStyles) -> TextStyle) =
    TextRole(pick(extraSmall), pick(small), pick(medium), pick(large), pick(extraLarge))

val Typography.body: TextRole get() = role { it.body }
val Typography.title: TextRole get() = role { it.title1 }
val Typography.headline: TextRole get() = role { it.headline }
val Typography.label: TextRole get() = role { it.subhead }
val Typography.caption: TextRole get() = role { it.caption1 }

/** The medium size set, under the names callers read it. */
val Typography.regular: TextStyles get() = medium
val Typography.text: TextStyles get() = medium
val Typography.typography: TextStyles get() = medium
val Typography.styles: TextStyles get() = medium
val Typography.textStyles: TextStyles get() = medium
val Typography.mediumTypography: TextStyles get() = medium
val Typography.smallTypography: TextStyles get() = small
val Typography.largeTypography: TextStyles get() = large
val Typography.ExtraLarge: TextStyles get() = extraLarge

/** The text style of a size set, under the role names callers read. */
val TextStyles.style: TextStyle get() = body
val TextStyles.paragraph: TextStyle get() = body
val TextStyles.bodyStyle: TextStyle get() = body
val TextStyles.heading: TextStyle get() = headline
val TextStyles.headlineStyle: TextStyle get() = headline
val TextStyles.sectionTitle: TextStyle get() = headline
val TextStyles.button: TextStyle get() = headline
val TextStyles.title: TextStyle get() = title1
val TextStyles.titleStyle: TextStyle get() = title1
val TextStyles.large: TextStyle get() = title2
val TextStyles.small: TextStyle get() = footnote
val TextStyles.link: TextStyle get() = body
val TextStyles.caption: TextStyle get() = caption1
val TextStyles.tabSelected: TextStyle get() = headline
val TextStyles.tabUnselected: TextStyle get() = subhead
val TextStyles.xExtraLarge: TextStyle get() = titleLarge

package com.teldavia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

// The names under which screens and components read the theme's locals. Each is one of the
// locals that AppTheme provides (AppPalette.paletteLocal, AppTypography.localTypography,
// PaddingTheme.LocalPadding, ComponentSizes.LocalComponentSizes), not a second local.

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val paletteLocal: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The app's colour roles (Colors); AppPalette.paletteLocal. */
val LocalTeldaviaColorScheme: ProvidableCompositionLocal<Colors> get() = AppPalette.paletteLocal

/** The typography table for the screen's size class; AppTypography.localTypography. */
val LocalTypography: ProvidableCompositionLocal<Typography> get() = AppTypography.localTypography

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val LocalPadding: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val LocalSpacing: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val SpaceLocal: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The padding tokens (Padding); PaddingTheme.LocalPadding. */
val LocalDimensions: ProvidableCompositionLocal<Padding> get() = PaddingTheme.LocalPadding

/** The component sizes for the screen's size class (Dimen); ComponentSizes.LocalComponentSizes. */
val LocalComponentSizes: ProvidableCompositionLocal<Dimen> get() = ComponentSizes.LocalComponentSizes

/** The padding tokens provided for PaddingTheme.LocalPadding. */
@Composable
@ReadOnlyComposable
fun currentPadding(): Padding = PaddingTheme.LocalPadding.current

/** The component size set (Dimen) under the name ComponentSizes' callers give it. */
typealias TeldaviaDimens = Dimen

/** The typography table (Typography) under the name AppTheme's callers give it. */
typealias TypographySet = Typography

/** AppPalette under the name most screens import. */
typealias TeldaviaPalette = AppPalette

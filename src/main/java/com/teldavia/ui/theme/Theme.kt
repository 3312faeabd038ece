package com.teldavia.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Built once. It is used only when the device runs below API 31, which has no system dynamic
 * color resources. The single background color fills three slots here: background, surface and
 * surfaceTint. A change to the background therefore recolors all three.
 */
val fallbackColorScheme: ColorScheme = run {
    // The dark scheme is built but never used.
    darkColorScheme(
        primary = AppPalette.purple80,
        secondary = AppPalette.purpleGrey80,
        tertiary = AppPalette.pink80,
        background = Color.Black,
        surface = Color.Black,
        surfaceTint = Color.Black,
    )
    lightColorScheme(
        primary = AppPalette.purple40,
        secondary = AppPalette.purpleGrey40,
        tertiary = AppPalette.pink40,
        background = AppPalette.white,
        surface = AppPalette.white,
        surfaceTint = AppPalette.white,
    )
}

/**
 * Chooses a color scheme from the API level, a size class from the current screen dimensions,
 * and the matching typography and component sizes. It provides them to content along with the
 * app palette and a Roboto Condensed default text style. dynamicColor is not read: the scheme
 * depends only on the API level.
 */
@Composable
fun AppTheme(dynamicColor: Boolean, content: @Composable () -> Unit) {
    // API 31 is the first level with the system_accent and system_neutral color resources. Below
    // it the static fallback is used. API 31 to 33 build the light scheme from the tonal palette
    // resources, API 34 from role-named resources such as system_primary_light; both are
    // material3's dynamicLightColorScheme.
    val colorScheme = if (Build.VERSION.SDK_INT < 31) {
        fallbackColorScheme
    } else {
        dynamicLightColorScheme(LocalContext.current)
    }
    // The effect depends on the host view: a light theme, so the status bar gets dark icons.
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    }
    // Choose the size class from the screen dimensions, both in dp. Height is checked first, so
    // any screen under 640 dp tall is Small whatever its width. For example, 900 x 600 is Small,
    // 601 x 900 is Large, and 600 x 900 is Medium because the width test is strictly greater
    // than 600.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    val size: WindowSizeClass = if (screenHeightDp < 640) {
        `Size$Small`(screenWidthDp, screenHeightDp)
    } else if (screenWidthDp > 600) {
        `Size$Large`(screenWidthDp, screenHeightDp)
    } else {
        `Size$Medium`(screenWidthDp, screenHeightDp)
    }
    // Typography and component sizes are chosen from the same size class, so a screen always
    // gets matching text and component dimensions.
    val typography = when (size) {
        is `Size$Large` -> AppTypography.largeTypography
        is `Size$Medium` -> AppTypography.typography
        is `Size$Small` -> AppTypography.smallTypography
    }
    val sizeSet = when (size) {
        is `Size$Large` -> ComponentSizes.largeSizes
        is `Size$Medium` -> ComponentSizes.compactSizes
        is `Size$Small` -> ComponentSizes.regularSizes
    }
    // Everything inside content sees these four providers. The default text style keeps the
    // inherited style and swaps only the font family to Roboto Condensed. The colorScheme chosen
    // above goes to MaterialTheme, which sits outside the providers: MaterialTheme sets its own
    // default text style, which would otherwise replace the Roboto Condensed one.
    MaterialTheme(colorScheme = colorScheme) {
        CompositionLocalProvider(
            AppPalette.paletteLocal provides AppPalette.paletteScheme,
            LocalTextStyle provides LocalTextStyle.current.copy(fontFamily = RobotoCondensedFonts.robotoCondensed),
            AppTypography.localTypography provides typography,
            ComponentSizes.LocalComponentSizes provides sizeSet,
            content = content,
        )
    }
}

/**
 * AppTheme for callers written as Compose compiler output (MainActivity's MainContentLambda,
 * ComponentLambda): content is the lambda such a caller builds, and changed its flags.
 */
fun AppTheme(dynamicColor: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { AppTheme(dynamicColor) { content.invoke(currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (body as Any as (Composer, Int) -> Unit).invoke(composer, changed)
}

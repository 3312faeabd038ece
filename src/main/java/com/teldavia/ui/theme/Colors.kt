package com.teldavia.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 테마 색상 값 묶음. 각 색상은 ARGB 값을 담은 Color 이다.
 *
 * Field declarations, constructor parameters, equals, hashCode and toString all follow the
 * same 19-field sequence (equals, hashCode and toString are the data class ones, giving
 * Colors(borderDeActive=…, …, surfaceColor=…)). Values are stored exactly as given; nothing
 * checks or normalises them.
 */
data class Colors(
    val borderDeActive: Color,
    val borderActive: Color,
    val borderError: Color,
    val errorColor: Color,
    val successColor: Color,
    val primary: Color,
    val title: Color,
    val body: Color,
    val hint: Color,
    val whiteLabel: Color,
    val blackLabel: Color,
    val link: Color,
    val textFieldBackgroundColor: Color,
    val indicatorColor: Color,
    val buttonBackgroundDeActiveColor: Color,
    val navbarBackgroundColor: Color,
    val navbarItemColor: Color,
    val bottomSheetBackgroundColor: Color,
    val surfaceColor: Color,
) {
    // Role names under which screens read these values.
    val surface: Color get() = surfaceColor
    val accent: Color get() = primary
    val accentColor: Color get() = primary
    val primaryColor: Color get() = primary
    val cursorColor: Color get() = primary
    val error: Color get() = errorColor
    val onPrimary: Color get() = whiteLabel
    val textPrimary: Color get() = title
    val textSecondary: Color get() = body
    val secondaryTextColor: Color get() = body
    val tabText: Color get() = body
    val iconColor: Color get() = title
    val iconTint: Color get() = title
    val placeholder: Color get() = hint
    val skeleton: Color get() = buttonBackgroundDeActiveColor
    val background: Color get() = bottomSheetBackgroundColor
    val inputBackground: Color get() = textFieldBackgroundColor
    val iconBackground: Color get() = textFieldBackgroundColor
    val inputBorder: Color get() = borderDeActive
    val inputFocusedBorder: Color get() = borderActive
    val navigationBarBackground: Color get() = navbarBackgroundColor
    val cardContainer: Color get() = surfaceColor
    val warningColor: Color get() = AppPalette.yellow900
    val componentStyle: ComponentStyle
        get() = ComponentStyle(primary, whiteLabel, buttonBackgroundDeActiveColor, hint)
}

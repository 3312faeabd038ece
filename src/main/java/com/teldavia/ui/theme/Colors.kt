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
)

package com.teldavia.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * 테마 치수 값 묶음. 각 값은 dp 단위이다.
 *
 * The constructor, equals, hashCode and toString (the data class ones) all use this same 12-field
 * order. Values are stored as given; nothing checks for negative, zero or NaN sizes.
 */
data class Dimen(
    val statusBarHeight: Dp,
    val borderWidth: Dp,
    val bottomSheetMinHeight: Dp,
    val minButtonWidth: Dp,
    val dropdownMenuWidth: Dp,
    val brandCardHeight: Dp,
    val gaugeCardSize: Dp,
    val miniGaugeCardSize: Dp,
    val packageCardHeight: Dp,
    val offersCardSize: Dp,
    val tabSwitchHeight: Dp,
    val cornerRadius: Dp,
) {
    // Role names under which screens read these values.
    val height: Dp get() = statusBarHeight
    val topBarHeight: Dp get() = statusBarHeight
    val toolbarHeight: Dp get() = statusBarHeight
    val contentPadding: Dp get() = Padding().medium
    val toolbarPadding: Dp get() = Padding().horizontalOffset
    val bottomSpacing: Dp get() = Padding().extraLarge

    companion object {
        /** ComponentSizes.LocalComponentSizes, as TeldaviaDimens' callers read it. */
        val LocalComponentSizes get() = ComponentSizes.LocalComponentSizes
    }
}

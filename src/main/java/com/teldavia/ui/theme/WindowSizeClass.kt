package com.teldavia.ui.theme

/**
 * The screen's size class, from its width and height in dp; AppTheme picks typography and
 * component sizes by it. Subclasses: Size$Small, Size$Medium, Size$Large.
 */
sealed class WindowSizeClass(val width: Int, val height: Int, val name: String)

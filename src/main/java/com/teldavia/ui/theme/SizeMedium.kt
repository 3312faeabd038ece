/*
 * Names a WindowSizeClass "Medium", passing width and height through unchanged.
 */
package com.teldavia.ui.theme

class `Size$Medium`(width: Int, height: Int) : WindowSizeClass(width, height, "Medium")

/*
 * Names a WindowSizeClass "Small", passing width and height through unchanged.
 */
package com.teldavia.ui.theme

class `Size$Small`(width: Int, height: Int) : WindowSizeClass(width, height, "Small")

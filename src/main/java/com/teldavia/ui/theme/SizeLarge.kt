/*
 * Names a WindowSizeClass "Large", passing width and height through unchanged.
 */
package com.teldavia.ui.theme

class `Size$Large`(width: Int, height: Int) : WindowSizeClass(width, height, "Large")

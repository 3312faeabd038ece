/*
 * Undoes a status-bar change when Compose disposes the effect that returned it, putting back the
 * colour and icon appearance recorded beforehand. Fitting to system windows is set to true, not to
 * a recorded value.
 */
package com.teldavia.ui.theme

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarColorDisposable(
    private val window: Window,
    private val originalStatusColor: Int,
    private val insetsController: WindowInsetsControllerCompat,
    private val originalDarkIcons: Boolean
) : DisposableEffectResult {
    override fun dispose() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = originalStatusColor
        insetsController.isAppearanceLightStatusBars = originalDarkIcons
    }
}

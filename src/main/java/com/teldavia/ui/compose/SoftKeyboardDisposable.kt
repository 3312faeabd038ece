/*
 * Removes the given global layout listener from the view's tree observer when the disposable
 * effect ends.
 */
package com.teldavia.ui.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

private class SoftKeyboardDisposable(
    private val view: View,
    private val onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {

    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
    }
}

package com.teldavia.android.presentation

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import barcolor.BarColorEvent
import com.teldavia.ui.theme.AppTheme
import com.teldavia.ui.theme.DefaultBarColor
import langdirection.LangDirection
import systembars.SystemBarsColor
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

/**
 * Root content for MainActivity. It remembers its state and event handlers, then renders AppTheme
 * with the layout direction taken from the language service.
 */
class MainContentLambda(val activity: MainActivity) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as androidx.compose.runtime.j
        // The low bits of p2 decide whether this call runs or may be skipped. When skipped, the
        // else branch runs instead.
        if (composer.N(p2 and 1, (p2 and 3) != 2)) {
            // Each K()/h0 pair keeps one value across recompositions. Composer.Empty means the
            // slot has never been written.
            var holder = composer.K()
            if (holder === Composer.Empty) {
                holder = HiddenStateHolder()
                composer.h0(holder)
            }
            val hiddenStateHolder = holder as HiddenStateHolder

            // The bar color starts as DefaultBarColor and is replaced by each BarColorEvent.
            var colorState = composer.K()
            if (colorState === Composer.Empty) {
                colorState = androidx.compose.runtime.b_2.u(DefaultBarColor)
                composer.h0(colorState)
            }
            val barColor = colorState as MutableState<Any?>

            // The push handler is rebuilt when hiddenStateHolder changes, so it never forwards to
            // an old holder.
            val holderChanged = composer.g(hiddenStateHolder)
            var pushHandler = composer.K()
            if (holderChanged || pushHandler === Composer.Empty) {
                val handler: suspend (PushMessageContract) -> Unit = { hiddenStateHolder.onPushMessage(it) }
                pushHandler = handler
                composer.h0(pushHandler)
            }
            GlobalEvent.registerEvent(
                PushMessageContract::class.java,
                block = pushHandler as suspend (PushMessageContract) -> Unit,
            )

            var colorHandler = composer.K()
            if (colorHandler === Composer.Empty) {
                // This handler is built only once. It writes into the remembered barColor state,
                // so it stays valid.
                val handler: suspend (BarColorEvent) -> Unit = { barColor.value = it.color }
                colorHandler = handler
                composer.h0(colorHandler)
            }
            GlobalEvent.registerEvent(
                BarColorEvent::class.java,
                block = colorHandler as suspend (BarColorEvent) -> Unit,
            )

            val activityChanged = composer.i(activity)
            var webViewHandler = composer.K()
            // The handler is rebuilt when activity changes, so ShowWebView always starts
            // SampleActivity from the current activity.
            if (activityChanged || webViewHandler === Composer.Empty) {
                val handler: suspend (UtilsConstants.ShowWebView) -> Unit = {
                    activity.startActivity(Intent(activity, SampleActivity::class.java))
                }
                webViewHandler = handler
                composer.h0(webViewHandler)
            }
            GlobalEvent.registerEvent(
                UtilsConstants.ShowWebView::class.java,
                block = webViewHandler as suspend (UtilsConstants.ShowWebView) -> Unit,
            )

            val isLtr = activity.languageService.isDirection(LangDirection.Ltr)
            // Any direction other than Ltr is laid out right to left.
            val direction = if (isLtr) LayoutDirection.Ltr else LayoutDirection.Rtl

            // This cast requires every BarColorEvent color to be a Color.
            SystemBarsColor(barColor.value as Color, composer, 48)
            AppTheme(
                false,
                androidx.compose.runtime.internal.c.e(
                    -1453163116,
                    composer,
                    ComposeBlockFunction(direction, 0, activity, hiddenStateHolder),
                ),
                composer,
                384,
            )
        } else {
            composer.Q()
        }
    }
}

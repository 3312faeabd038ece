/*
 * Builds the activity's root composition. It keeps a HiddenStateHolder and a bar-colour state
 * across recompositions, routes push, bar-colour and web-view events from GlobalEvent to them, and
 * renders MainScreen inside AppTheme with a layout direction taken from the activity's language
 * setting.
 */
package com.teldavia.android.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import barcolor.BarColorEvent
import com.teldavia.ui.theme.AppTheme
import com.teldavia.ui.theme.DefaultBarColor
import langdirection.LangDirection
import systembars.SystemBarsColor
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

@Composable
fun MainContent(activity: MainActivity) {
    val hiddenStateHolder = remember { HiddenStateHolder() }

    val barColor = remember { mutableStateOf(DefaultBarColor) }

    // Keyed on the remembered holder, so the same handler instance reaches registerEvent on every
    // recomposition.
    val pushHandler: suspend (PushMessageContract) -> Unit =
        remember(hiddenStateHolder) { { hiddenStateHolder.onPushMessage(it) } }
    GlobalEvent.registerEvent(PushMessageContract::class.java, block = pushHandler)

    // A BarColorEvent writes barColor.value, which the SystemBarsColor call below reads, so the
    // bars pick up the new colour.
    val colorHandler: suspend (BarColorEvent) -> Unit = remember { { barColor.value = it.color } }
    GlobalEvent.registerEvent(BarColorEvent::class.java, block = colorHandler)

    // The handler is rebuilt when activity changes, so ShowWebView always starts SampleActivity
    // from the current activity, which then finishes.
    val webViewHandler: suspend (UtilsConstants.ShowWebView) -> Unit = remember(activity) {
        {
            activity.startActivity(Intent(activity, SampleActivity::class.java))
            activity.finish()
        }
    }
    GlobalEvent.registerEvent(UtilsConstants.ShowWebView::class.java, block = webViewHandler)

    // Only an Ltr match gives Ltr; any other answer from isDirection lays the screen out right to
    // left.
    val isLtr = activity.secondaryService.isDirection(LangDirection.Ltr)
    val direction = if (isLtr) LayoutDirection.Ltr else LayoutDirection.Rtl

    SystemBarsColor(barColor.value)
    AppTheme(false) {
        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            MainScreen(activity, hiddenStateHolder)
        }
    }
}

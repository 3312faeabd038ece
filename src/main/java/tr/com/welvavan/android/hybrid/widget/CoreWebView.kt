/*
 * A WebView whose context is wrapped in SafeContextWrapper before the WebView constructor receives
 * it.
 */
package tr.com.welvavan.android.hybrid.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.resources.SafeContextWrapper

internal open class CoreWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(SafeContextWrapper(context), attrs)

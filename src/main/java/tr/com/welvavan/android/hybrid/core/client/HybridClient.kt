/*
 * Declares the single call that prepares a WebView for hybrid use from an id, options and init
 * extras, with the request callback optional.
 */
package tr.com.welvavan.android.hybrid.core.client

import android.webkit.WebView
import extras.HybridInitExtras
import tr.com.welvavan.android.hybrid.core.callback.HybridRequestsCallback
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions

interface HybridClient {
    fun init(
        webId: Long,
        webView: WebView,
        hybridOptions: HybridOptions,
        extra: HybridInitExtras,
        callback: HybridRequestsCallback? = null
    )
}

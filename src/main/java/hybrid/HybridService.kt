package hybrid

import android.webkit.WebView
import callback.HybridActivityCallback
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.InitNewHybridClientUseCaseImpl
import tr.com.welvavan.android.hybrid.domain.usecase.StartHybridClientUseCaseImpl

/**
 * Starts, loads and stops the hybrid client of a web id.
 */
internal class HybridService(
    private val initNewHybridClientUseCase: InitNewHybridClientUseCaseImpl,
    val startHybridClientUseCase: StartHybridClientUseCaseImpl,
    private val stopHybridClientUseCase: HybridClientQueryUseCase
) {
    fun initialize(webViewId: Long, webView: WebView, options: HybridOptions, callback: HybridActivityCallback?) {
        initNewHybridClientUseCase(webViewId, webView, options, callback)
    }

    fun release(webViewId: Long) {
        stopHybridClientUseCase(webViewId)
    }
}

/**
 * Loads url, with headers when given, in the web view of webViewId.
 */
internal fun loadUrl(service: HybridService, webViewId: Long, url: String, headers: Map<String, String>?) {
    service.startHybridClientUseCase(webViewId, url, headers)
}

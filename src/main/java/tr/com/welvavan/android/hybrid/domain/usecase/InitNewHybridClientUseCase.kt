/*
 * Contract for starting one hybrid client on a WebView under a web id, with options.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import android.webkit.WebView
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions

interface InitNewHybridClientUseCase {
    /**
     * extra may be null.
     */
    operator fun invoke(
        webId: Long,
        webView: WebView,
        hybridOptions: HybridOptions,
        extra: HybridEnvServiceProcessor?,
    )
}

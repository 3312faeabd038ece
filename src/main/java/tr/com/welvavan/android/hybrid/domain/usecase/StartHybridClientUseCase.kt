/*
 * Loads a URL into the web view of a client already in the registry. The default invoke reaches
 * the repository through a cast to StartHybridClientUseCaseImpl, stores the URL and headers on the
 * client, then loads the page. An unknown id does nothing.
 */
package tr.com.welvavan.android.hybrid.domain.usecase

import tr.com.welvavan.android.hybrid.core.client.CoreWebClientCallback
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient

public interface StartHybridClientUseCase {

    public operator fun invoke(
        webId: Long,
        url: String,
        headers: Map<String, String>? = null,
    ) {
        val webClient: CoreWebClientCallback? = (this as StartHybridClientUseCaseImpl)
            .hybridClientRepository
            .getRegistry()
            .get(webId)

        if (webClient != null) {
            (webClient as DefaultHybridClient
                ).url = url
            // The URL and headers are stored before the initialised check, so they stay on the
            // client even when it throws.
            webClient.bridgeData = headers

            if (webClient.isInitialized()) {
                val bridgeData = webClient.bridgeData
                val webView = webClient.webView?.get()

                // Non-null headers select the loadUrl overload that sends them; a released web
                // view makes either call do nothing.
                if (bridgeData != null) {
                    webView?.loadUrl(webClient.url, bridgeData)
                } else {
                    webView?.loadUrl(webClient.url)
                }
            } else {
                throw IllegalStateException(
                    "Hybrid service must first initialized."
                )
            }
        }
    }
}

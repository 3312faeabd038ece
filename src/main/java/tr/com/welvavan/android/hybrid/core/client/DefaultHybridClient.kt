/*
 * Prepares a WebView for a hybrid page. On construction the client registers itself as the bridge
 * agent's webClient. Each init call then records the id, the options and a weak reference to the
 * view, and gives the host callback to the chrome and view clients. It applies WebSettings from
 * the options, binds the agent to JavaScript as "Android", installs both clients and only then
 * marks itself initialized. The public init overload drops its extras and delegates to the
 * internal one, and release does nothing.
 */
package tr.com.welvavan.android.hybrid.core.client

import android.webkit.WebSettings
import android.webkit.WebView
import extras.HybridInitExtras
import provided.ProvidedInstance
import java.lang.ref.WeakReference
import tr.com.welvavan.android.hybrid.core.agent.HybridWebAgent
import tr.com.welvavan.android.hybrid.core.callback.HybridRequestsCallback
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionCleanupUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionRegistryUseCase

/**
 * The two ProvidedInstance parameters are only constructor arguments and are never stored.
 */
internal class DefaultHybridClient constructor(
    getCurrentUserUseCase: ProvidedInstance,
    getCurrentSessionUseCase: ProvidedInstance,
    private val informAllHybridBridgeExtensionUseCase: BridgeExtensionCleanupUseCase,
    private val clearAllHybridBridgeExtensionUseCase: BridgeExtensionRegistryUseCase,
    private val bridgeAgent: HybridWebAgent,
    private val webViewClient: CoreWebViewClient,
    private val chromeClient: CoreWebChromeClient
) : HybridClient, CoreWebClient {

    internal var initialized = false
    /**
     * Long.MIN_VALUE marks an id that has not been set; init rejects it, so id reads MIN_VALUE
     * only until a successful init.
     */
    internal var webId = Long.MIN_VALUE

    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var hybridOptions: HybridOptions
    internal var bridgeData: Map<String, String>? = null

    internal lateinit var url: String

    /**
     * Held weakly, so get() returns null once the view has been collected.
     */
    internal var webView: WeakReference<WebView>? = null

    override val id: Long
        get() = webId

    override val informAllUseCase: BridgeExtensionCleanupUseCase
        get() = informAllHybridBridgeExtensionUseCase

    fun isInitialized(): Boolean = initialized

    /**
     * Runs at construction, before any init call, so the agent already points back at this client
     * while initialized is still false.
     */
    init {
        bridgeAgent.webClient = this
    }

    override fun init(
        webId: Long,
        webView: WebView,
        hybridOptions: HybridOptions,
        extra: HybridInitExtras,
        callback: HybridRequestsCallback?
    ) {
        // The extras are not used; the id, view, options and callback are forwarded unchanged.
        init(webId, webView, hybridOptions, callback)
    }

    internal fun init(
        webId: Long,
        webView: WebView,
        hybridOptions: HybridOptions,
        callback: HybridRequestsCallback? = null
    ) {
        // check throws IllegalStateException before any field is assigned, so a rejected call
        // leaves the earlier state in place.
        check(webId != Long.MIN_VALUE) { "web id must not long min value." }
        this.webId = webId
        this.hybridOptions = hybridOptions
        this.webView = WeakReference(webView)

        // Every init clears the console host and rewraps the callback; a null callback yields
        // WeakReference(null) in both clients.
        chromeClient.consoleHost = WeakReference(null)
        chromeClient.host = WeakReference(callback)
        webViewClient.host = WeakReference(callback)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // The web app tells the app's web view by its user agent.
        hybridOptions.userAgent?.let { webSettings.userAgentString = it }
        webSettings.allowContentAccess = hybridOptions.fileAccessEnabled
        webSettings.allowFileAccess = hybridOptions.fileAccessEnabled
        // Geolocation is enabled only when at least one URL is listed; a null or empty list
        // disables it.
        webSettings.setGeolocationEnabled(!hybridOptions.geoAccessUrls.isNullOrEmpty())

        webSettings.builtInZoomControls = hybridOptions.zoomEnabled
        if (hybridOptions.zoomEnabled) {
            // This runs only with zoom on and a resolvable density; for example, density 1.5 gives
            // 70, density 3.0 gives 70 * 3.0 / 1.5 = 140, and density 2.0 gives 93.33, truncated
            // to 93.
            webView.context?.resources?.displayMetrics?.density?.let { density ->
                if (density == 1.5f) {
                    webView.setInitialScale(70)
                } else {
                    webView.setInitialScale((70 * density / 1.5f).toInt())
                }
            }
        }

        // Removing first means a repeated init leaves only the current agent bound under
        // "Android".
        webView.removeJavascriptInterface("Android")
        webView.addJavascriptInterface(bridgeAgent, "Android")

        val geoAccessUrls = hybridOptions.geoAccessUrls
        // A null list becomes an empty one, matching the disabled geolocation above.
        chromeClient.allowedOrigins = geoAccessUrls ?: emptyList<String>()
        webView.webChromeClient = chromeClient
        webView.webViewClient = webViewClient

        // Set last, so an exception thrown by any earlier step leaves the client reported as not
        // initialized.
        initialized = true
    }

    override fun release() {
        // Nothing to release.
    }

    private companion object
}

package hybrid

/**
 * Opens a page in the hybrid web view of a web id.
 */
internal object HybridNavigator {
    fun open(service: HybridService, webViewId: Long, url: String, headers: Map<String, String>?) {
        loadUrl(service, webViewId, url, headers)
    }
}

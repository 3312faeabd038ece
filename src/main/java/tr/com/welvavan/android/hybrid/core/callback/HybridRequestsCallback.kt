/*
 * Declares the WebView events a host can receive from the hybrid clients, each with an empty
 * default so an implementer overrides only the ones it needs. Nothing is stored here;
 * DefaultHybridClient hands the implementation to its chrome and view clients through weak
 * references. The three Boolean hooks return false unless overridden.
 */
package tr.com.welvavan.android.hybrid.core.callback

import android.net.Uri
import android.net.http.SslError
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

interface HybridRequestsCallback {

    fun onPageStarted(url: String?) {}

    fun onPermissionRequest(request: PermissionRequest?) {}

    fun onGeolocationPermissions(callback: GeolocationPermissions.Callback?) {}

    fun showFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        return false
    }

    fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?) {}

    fun onReceivedHttpError(request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    /**
     * Like showFileChooser and allowSllCertificate, this hook answers false by default, so an
     * implementer that overrides none of them claims none of these requests.
     */
    fun onReceivedHttpAuthRequest(
        webView: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ): Boolean {
        return false
    }

    fun onReceivedSslError(handler: SslErrorHandler?, error: SslError?) {}

    fun allowSllCertificate(error: SslError?) = false
}

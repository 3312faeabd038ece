/*
 * WebViewClient that drops load errors by content type and answers HTTP authentication requests.
 * isWebContentType decides which errors are dropped: a null or empty type, or one of five listed
 * web types, makes the handler return early and skip the default handling. onReceivedError checks
 * the request's Content-Type header, while onReceivedHttpError checks the response MIME type. The
 * host is held by weak reference; an attached host makes HTTP authentication proceed with empty
 * credentials, otherwise the default handler runs.
 */
package tr.com.welvavan.android.hybrid.core.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import webhost.WebClientHost;

public final class CoreWebViewClient extends WebViewClient {
    /**
     * A null field and a cleared reference are both treated as no host.
     */
    public WeakReference host;

    // a missing or empty type counts as web content
    public static final boolean isWebContentType(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        // Matching is exact and case-sensitive: "text/html; charset=utf-8" or "TEXT/HTML" reaches
        // default and returns false.
        switch (str) {
            case "application/json":
                return true;
            case "application/javascript":
                return true;
            case "text/html":
                return true;
            case "image/x-icon":
                return true;
            case "image/svg+xml":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Example: a request without a Content-Type header makes get return null, which counts as
        // web content, so the error is dropped before super runs.
        if (webResourceRequest != null && isWebContentType(webResourceRequest.getRequestHeaders().get("Content-Type"))) {
            return;
        }
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
        // Only a null request or a request with a non-web Content-Type reaches the default
        // handling.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        WebClientHost webClientHost;
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            webClientHost = (WebClientHost) weakReference.get();
        } else {
            webClientHost = null;
        }
        // with a host attached, the request proceeds with empty credentials
        if (webClientHost != null) {
            // A null handler with a host attached still skips the default handler.
            if (httpAuthHandler != null) {
                httpAuthHandler.proceed("", "");
                return;
            }
            return;
        }
        // Without a host, the default WebViewClient handling applies.
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // getMimeType may return null, which isWebContentType treats as web content; a null
        // response skips this check and reaches super.
        if (webResourceResponse != null && isWebContentType(webResourceResponse.getMimeType())) {
            return;
        }
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
        WeakReference weakReference2 = this.host;
        if (weakReference2 != null) {
            WebClientHost webClientHost2 = (WebClientHost) weakReference2.get();
        }
        // The outcome of the SSL error is left to the default handling, whether or not a host is
        // attached.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}

/*
 * Routes WebView chrome events to a host held by weak reference, so this client does not keep the
 * host alive. Geolocation prompts are screened against allowedOrigins, which starts empty, so
 * every origin is turned away until a caller assigns a list. File-chooser requests are handed to
 * the host, which must be a SampleActivity. Its filePathCallback is set first, then either its
 * image picker or its storage permission request is launched, and true tells the WebView the
 * chooser is handled.
 */
package tr.com.welvavan.android.hybrid.core.client;

import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teldavia.android.presentation.SampleActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import webhost.WebClientHost;

public final class CoreWebChromeClient extends WebChromeClient {
    /**
     * Origins are matched by exact string equality in onGeolocationPermissionsShowPrompt; the
     * field is public and can be replaced with any list.
     */
    public List allowedOrigins = CollectionsKt.emptyList();
    /**
     * A null field and a cleared reference are both treated as no console host.
     */
    public WeakReference consoleHost;
    /**
     * Read by the prompt, permission and file-chooser callbacks; a null field or a cleared
     * reference counts as no host.
     */
    public WeakReference host;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null && consoleMessage.message() != null) {
            WeakReference weakReference = this.consoleHost;
            // a registered console host cannot be handled as the expected type
            if ((weakReference != null ? weakReference.get() : null) != null) {
                throw new ClassCastException();
            }
        }
        // Reached when the message is null or no console host is alive; the default result is
        // returned.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        if (str == null || callback == null || !this.allowedOrigins.contains(str)) {
            return;
        }
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        WeakReference weakReference = this.host;
        if (weakReference != null) {
            WebClientHost webClientHost = (WebClientHost) weakReference.get();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        WeakReference weakReference = this.host;
        // A null field and a cleared reference both give null, which leads to returning false.
        WebClientHost webClientHost = weakReference != null ? (WebClientHost) weakReference.get() : null;
        if (webClientHost != null) {
            // This cast assumes the host is a SampleActivity; any other WebClientHost
            // implementation throws ClassCastException here.
            SampleActivity sampleActivity = (SampleActivity) webClientHost;
            // Stored before either launcher starts, so it is already in place whichever of the
            // three paths runs.
            sampleActivity.filePathCallback = valueCallback;
            // storage permission is only requested up to API level 32
            if (Build.VERSION.SDK_INT > 32) {
                sampleActivity.fileLauncher.launch("image/*");
            } else if (ContextCompat.checkSelfPermission(sampleActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                sampleActivity.fileLauncher.launch("image/*");
            } else {
                sampleActivity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            }
            // True reports that the app has taken over the chooser and its callback.
            return true;
        }
        return false;
    }
}

/*
 * Hosts the hybrid web app in a CoreWebView. onCreate sets up an edge-to-edge black window and
 * binds the views. It then registers a PushSettings bridge extension, initializes hybridService
 * under one web view id and loads webAppUrl(). Messages from the page arrive as GlobalEvent
 * WebMethod events, which close the screen, reveal the web view, clear stored session keys or set
 * the title. Back presses walk the web view history first, and onDestroy undoes the setup under
 * the same id.
 */
package com.teldavia.android.presentation

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import hybrid.HybridBridgeExtensionRegistry
import callback.HybridActivityCallback
import com.teldavia.android.extension.PushSettings
import com.teldavia.app.R
import hybrid.HybridBridgeService
import hybrid.HybridService
import hybrid.loadUrl
import javax.inject.Inject
import persist.PersistService
import tr.com.welvavan.android.auth.repository.AuthTokenRepository
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions
import tr.com.welvavan.android.hybrid.widget.CoreWebView
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

class SampleActivity : SampleActivityBase(), HybridActivityCallback {
    /**
     * One id ties together PushSettings, the registry, initialize, loadUrl and release, so every
     * call must use this same value.
     */
    internal val webViewId: Long = 4040

    @Inject
    internal lateinit var hybridService: HybridService

    @Inject
    internal lateinit var hybridBridgeService: HybridBridgeService

    @Inject
    internal lateinit var hybridBridgeExtensionRegistry: HybridBridgeExtensionRegistry

    @Inject
    internal lateinit var persistService: PersistService

    @Inject
    internal lateinit var authTokenRepository: AuthTokenRepository

    /**
     * These are assigned in onCreate after setContentView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: CoreWebView
    private lateinit var loadButton: Button
    internal lateinit var loadingView: ProgressBar
    private lateinit var backButton: Button
    private lateinit var titleView: TextView
    /**
     * Kept so that onDestroy can remove the very instance that onCreate added to the registry.
     */
    internal lateinit var bridgeExtension: PushSettings

    @JvmField
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * All granted opens the picker; a denial shows a message and answers the pending file
     * chooser with null (FileChooserCallback).
     */
    @JvmField
    internal val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            FileChooserCallback(this, FileChooserCallback.KIND_PERMISSION)::onActivityResult,
        )
    /**
     * GetContent returns one Uri, or null on cancel; FileChooserCallback hands it to the chooser
     * and clears the callback so it is answered at most once.
     */
    @JvmField
    internal val fileLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            FileChooserCallback(this, FileChooserCallback.KIND_FILE)::onActivityResult,
        )

    /**
     * Steps back in the web view history while it has any, and finishes the activity only when
     * none is left.
     */
    internal fun handleBack() = if (webView.canGoBack()) webView.goBack() else finish()

    /**
     * The whole body runs with window as the receiver, so plain calls reach Window members and
     * activity members need this@SampleActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        with(receiver = window) {
            // Once the decor no longer fits system windows, content would draw under the bars; the
            // insets listener below pads decorView by the system-bar insets to offset that.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            val controller = WindowInsetsControllerCompat(this, decorView)

            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK

            // False asks for light bar icons, which suit the black bar colours set just above.
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
                view.setPadding(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).left,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).right,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
            super.onCreate(savedInstanceState)
            this@SampleActivity.setContentView(R.layout.activity_sample)

            // A missing id would make findViewById return null, and !! turns that into a
            // NullPointerException during onCreate.
            webView = this@SampleActivity.findViewById<CoreWebView>(R.id.core_web_view)!!
            loadButton = this@SampleActivity.findViewById<Button>(R.id.request_button)!!
            loadingView = this@SampleActivity.findViewById<ProgressBar>(R.id.loading_view)!!

            backButton = this@SampleActivity.findViewById<Button>(R.id.request_button_back)!!

            titleView = this@SampleActivity.findViewById<TextView>(R.id.textView)!!

            // Tied to this activity as lifecycle owner and enabled from the start, so every system
            // back press goes through handleBack.
            onBackPressedDispatcher.addCallback(
                owner = this@SampleActivity,
                onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
                    override fun handleOnBackPressed() {
                        handleBack()
                    }
                },
            )

            loadButton.setOnClickListener(SampleClickListener(this@SampleActivity, SampleClickListener.KIND_PAYMENT_BTN))

            backButton.setOnClickListener(SampleClickListener(this@SampleActivity, SampleClickListener.KIND_BACK))

            // Reads the injected persistService and hybridBridgeService, which must already be set
            // by this point or the lateinit access throws.
            bridgeExtension = PushSettings(
                pushWebViewId = webViewId,
                persistService = persistService,
                hybridBridgeService = hybridBridgeService,
            )

            // The extension is added before hybridService.initialize runs for the same id.
            hybridBridgeExtensionRegistry.addExtension(webViewId, bridgeExtension)

            hybridService.initialize(
                webViewId = webViewId,
                webView = webView,
                options = HybridOptions(
                    userAgent = "BranoLio",
                    onPressHardwareBackward = true,
                ),
                callback = this@SampleActivity,
            )

            GlobalEvent.registerEvent(UtilsConstants.WebMethod::class.java) {
                // A method with no matching branch is ignored. For platform.setTitle, a missing
                // value key shows the text null, since toString on null gives that string.
                when (it.method) {
                    "webApp.close" -> finish()

                    "webApp.ready" -> {
                        // isInvisible hides the loader but keeps its layout space, unlike
                        // isVisible = false.
                        loadingView.isInvisible = true
                        webView.isVisible = true
                    }

                    "webApp.logout" -> {
                        // Removes push_token and is_email_or_phone_exist, then the four auth keys,
                        // before starting MainActivity. Unlike webApp.close, this branch does not
                        // call finish.
                        persistService.remove("push_token")
                        persistService.remove("is_email_or_phone_exist")
                        // The auth token store is cleared: the tokens and their expiry, under the keys
                        // DefaultReentrantReadWriteToken keeps them.
                        listOf("auth_act", "auth_rft", "auth_ext", "auth_ex_offset").forEach { key -> persistService.remove(key) }
                        startActivity(Intent(this@SampleActivity, MainActivity::class.java))
                    }

                    "platform.setTitle" -> titleView.text = it.params["value"].toString()
                }
            }

            // Starts loading with null as the last argument; the loader shown next stays visible
            // until the page sends webApp.ready.
            loadUrl(hybridService, webViewId, webAppUrl(), null)

            loadingView.isVisible = true
        }

    /**
     * Releases the web view and removes the extension before super.onDestroy, using the same id
     * and instance that onCreate registered.
     */
    override fun onDestroy() {
        hybridService.release(webViewId)
        hybridBridgeExtensionRegistry.removeExtension(webViewId, bridgeExtension)
        super.onDestroy()
    }

    companion object {
        /**
         * The web app's address: the system property "teldavia.webapp_url" when set (local runs
         * point it at the stub server's /webapp/platform page), else the bank's web app.
         */
        internal fun webAppUrl(): String =
            System.getProperty("teldavia.webapp_url") ?: "https://webapp.example/platform"
    }
}

/*
 * Tests that SampleActivity, once created by Robolectric and injected by hand through the
 * HiltTestApp hook, loads the web app URL set in a system property and acts on bridge actions.
 * Each test starts the activity with start(), which fills the injection hook and then builds the
 * activity, so fields are set before the activity uses them. It then sends an action into the
 * shared HybridWebAgent as the page would and idles the main looper before asserting. The stub
 * server, storage and auth repository are built per test instance and are the same objects the
 * activity receives, so the test can seed and inspect them.
 */
package com.teldavia.android.presentation

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import bankstub.BankStubServer
import com.teldavia.android.HiltTestApp
import com.teldavia.app.R
import hybrid.ActionRouter
import hybrid.HybridBridgeExtensionRegistry
import hybrid.HybridService
import javax.inject.Provider
import model.AuthParentEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import provided.ProvidedInstance
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.hybrid.core.agent.HybridWebAgent
import tr.com.welvavan.android.hybrid.core.client.CoreWebChromeClient
import tr.com.welvavan.android.hybrid.core.client.CoreWebViewClient
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient
import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionCleanupUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionLoaderUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionRegistryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientRegistrationUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.InitNewHybridClientUseCaseImpl
import tr.com.welvavan.android.hybrid.domain.usecase.StartHybridClientUseCaseImpl
import tr.com.welvavan.android.network.api.stubApiFactory

/**
 * SampleActivity started as Android starts it, injected through the real Hilt activity managers
 * (HiltTestApp) with its fields filled as the app component's injectSampleActivity fills them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class SampleActivityTest {

    /**
     * Each test gets its own stub server, and stop() closes it.
     */
    private val server = BankStubServer(0)
    private val app = org.robolectric.RuntimeEnvironment.getApplication() as HiltTestApp
    /**
     * The preferences file name is the package name plus a fixed suffix; the activity gets this
     * same object as persistService, so values seeded here are what logout must clear.
     */
    private val storage = KeyValueStorageImpl(
        app.getSharedPreferences("${app.packageName}_persist_preferences", Context.MODE_PRIVATE))
    /**
     * Shared with the activity: the logout test saves a token here before start() and checks
     * validateToken() on it after the bridge action.
     */
    private val authRepository = stubAuthTokenRepository(app, storage, stubApiFactory(app, storage, server), server)
    /**
     * One agent for the whole test: it goes into the hybrid client, and the tests call DoAction on
     * it directly to reach the activity's bridge.
     */
    private val agent = HybridWebAgent()

    @After
    fun stop() {
        // Cleared so a later test does not inherit this test's web app URL.
        System.clearProperty("teldavia.webapp_url")
        server.close()
    }

    private fun start(): SampleActivity {
        // Set before the activity is built; the first test expects the web view's last loaded URL
        // to equal exactly this value.
        System.setProperty("teldavia.webapp_url", server.baseUrl() + "/webapp/platform")
        // The hook has to be in place before buildActivity, because the activity's fields are
        // filled from it during setup; every hybrid part here shares one client repository and one
        // extension repository.
        app.injectSample = { activity ->
            val clients = HybridClientRepository()
            val extensions = HybridBridgeExtensionRepository()
            val client = DefaultHybridClient(
                ProvidedInstance(11), ProvidedInstance(10),
                BridgeExtensionCleanupUseCase(extensions), BridgeExtensionRegistryUseCase(extensions),
                agent, CoreWebViewClient(), CoreWebChromeClient()
            )
            activity.hybridService = HybridService(
                InitNewHybridClientUseCaseImpl(clients, Provider { client }),
                StartHybridClientUseCaseImpl(clients),
                HybridClientQueryUseCase(clients)
            )
            activity.hybridBridgeService = ActionRouter(HybridClientRegistrationUseCase(clients))
            activity.hybridBridgeExtensionRegistry =
                HybridBridgeExtensionRegistry(BridgeExtensionLoaderUseCase(extensions), BridgeExtensionQueryUseCase(extensions))
            activity.persistService = storage
            activity.authTokenRepository = authRepository
        }
        // setup() takes the activity through create, start and resume, so the web view exists and
        // has loaded by the time it returns.
        return Robolectric.buildActivity(SampleActivity::class.java).setup().get()
    }

    @Test
    fun opensTheWebAppAtItsSettingAndTheBridgeSetsTheTitle() {
        val activity = start()

        // The !! fails the test at once if the layout has no core_web_view.
        val webView = activity.findViewById<WebView>(R.id.core_web_view)!!
        assertEquals(server.baseUrl() + "/webapp/platform", shadowOf(webView).lastLoadedUrl)
        assertEquals("BranoLio", webView.settings.userAgentString)

        // Sent as the page would send it: an action name plus a JSON payload whose "value" becomes
        // the title.
        agent.DoAction("platform.setTitle", """{"value":"Cards"}""")
        // Bridge work is posted to the main thread, so the looper must idle before the TextView
        // shows the new text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Cards", activity.findViewById<TextView>(R.id.textView)!!.text.toString())
    }

    @Test
    fun webAppLogoutEndsTheSessionAndOpensMain() {
        // Seconds since the epoch; adding 300 puts the expiry five minutes ahead, so the token is
        // valid before logout.
        val now = System.currentTimeMillis() / 1000L
        authRepository.saveEntity(AuthParentEntity("act", "rft", now + 300, 10L, 20L))
        // Both keys are seeded so the test can check that logout removes them.
        storage.putString("push_token", "fcm-1")
        storage.putString("is_email_or_phone_exist", "+989120000000")
        val activity = start()
        assertEquals(true, authRepository.validateToken())

        // This action carries no payload, so null is passed.
        agent.DoAction("webApp.logout", null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, authRepository.validateToken())
        assertNull(storage.getString("push_token"))
        assertNull(storage.getString("is_email_or_phone_exist"))
        // Robolectric records the started intent; its component must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

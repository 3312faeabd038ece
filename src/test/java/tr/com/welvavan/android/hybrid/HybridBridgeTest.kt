/*
 * Exercises the WebView bridge end to end under Robolectric. start() wires a hybrid client, a
 * service and a PushSettings bridge extension to one WebView id. The tests then call the agent's
 * DoAction as page JavaScript would and read the script the bridge evaluates back into the
 * WebView. webApp.init is answered with platform data read from shared preferences, and other
 * methods arrive as WebMethod events through GlobalEvent. Answers arrive only after the main
 * looper runs, so each test idles it before asserting.
 */
package tr.com.welvavan.android.hybrid

import android.app.Application
import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.teldavia.android.extension.PushSettings
import hybrid.ActionRouter
import hybrid.HybridBridgeExtensionRegistry
import hybrid.HybridService
import javax.inject.Provider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import provided.ProvidedInstance
import tr.com.welvavan.android.hybrid.core.agent.HybridWebAgent
import tr.com.welvavan.android.hybrid.core.client.CoreWebChromeClient
import tr.com.welvavan.android.hybrid.core.client.CoreWebViewClient
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient
import tr.com.welvavan.android.hybrid.data.repository.HybridBridgeExtensionRepository
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository
import tr.com.welvavan.android.hybrid.domain.model.HybridOptions
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionCleanupUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionLoaderUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.BridgeExtensionRegistryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientQueryUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.HybridClientRegistrationUseCase
import tr.com.welvavan.android.hybrid.domain.usecase.InitNewHybridClientUseCaseImpl
import tr.com.welvavan.android.hybrid.domain.usecase.StartHybridClientUseCaseImpl
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HybridBridgeTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same id registers the extension and initializes the service, which is what links them.
     */
    private val webId = 4040L
    /**
     * The tests call this agent directly in place of page JavaScript, and the client receives the
     * same instance.
     */
    private val agent = HybridWebAgent()
    private val webView = WebView(app)

    /** The hybrid service, client and bridge extension wired as the component and SampleActivity wire them. */
    private fun start() {
        val clients = HybridClientRepository()
        val extensions = HybridBridgeExtensionRepository()
        val client = DefaultHybridClient(
            ProvidedInstance(11), ProvidedInstance(10),
            BridgeExtensionCleanupUseCase(extensions), BridgeExtensionRegistryUseCase(extensions),
            agent, CoreWebViewClient(), CoreWebChromeClient()
        )
        val service = HybridService(
            InitNewHybridClientUseCaseImpl(clients, Provider { client }),
            StartHybridClientUseCaseImpl(clients),
            HybridClientQueryUseCase(clients)
        )
        // A separate preferences file is seeded with the values the init answer must echo:
        // auth_act becomes platformToken and is_email_or_phone_exist becomes mobile; commit()
        // writes synchronously.
        val prefs = app.getSharedPreferences("hybrid_test", Context.MODE_PRIVATE)
        prefs.edit().putString("auth_act", "access-1").putString("is_email_or_phone_exist", "+989120000000").commit()
        // Registers PushSettings under webId; its ActionRouter shares the client repository with
        // the service.
        HybridBridgeExtensionRegistry(BridgeExtensionLoaderUseCase(extensions), BridgeExtensionQueryUseCase(extensions))
            .addExtension(webId, PushSettings(webId, KeyValueStorageImpl(prefs), ActionRouter(HybridClientRegistrationUseCase(clients))))
        // The user agent given here is later asserted on the WebView's settings.
        service.initialize(webId, webView, HybridOptions(userAgent = "BranoLio"), null)
    }

    @Test
    fun bridgeAnswersWebAppInitWithThePlatformData() {
        start()

        agent.DoAction("webApp.init", """{"ticketId":"t-7"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("BranoLio", webView.settings.userAgentString)
        // The Robolectric shadow keeps the last script passed to the WebView for evaluation.
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("webApp.init(\"") && script.endsWith("\")"))
        // The answer is a JSON string literal inside webApp.init(...). Wrapping it as the value of
        // d lets JSONObject unescape it, and the resulting string is then parsed again as the data
        // object.
        val data = JSONObject(JSONObject("{\"d\":" + script.removePrefix("webApp.init(").removeSuffix(")") + "}").getString("d"))
        assertEquals("t-7", data.getString("ticketId"))
        assertEquals("android", data.getString("platform"))
        assertEquals("access-1", data.getString("platformToken"))
        assertEquals("+989120000000", data.getString("mobile"))
    }

    @Test
    fun bridgeAnswersWebAppInitWithoutATicketId() {
        start()

        agent.DoAction("webApp.init", "{}")
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("webApp.init(\"") && script.endsWith("\")"))
        val data = JSONObject(JSONObject("{\"d\":" + script.removePrefix("webApp.init(").removeSuffix(")") + "}").getString("d"))
        assertEquals("android", data.getString("platform"))
        // Without ticketId in the request, the answer leaves out the key entirely.
        assertFalse(data.has("ticketId"))
    }

    @Test
    fun otherWebMethodsReachTheScreenAsWebMethodEvents() {
        start()
        val received = mutableListOf<UtilsConstants.WebMethod>()
        // The listener is registered before the calls so that both events are captured when the
        // looper idles.
        GlobalEvent.registerEvent(UtilsConstants.WebMethod::class.java) { received.add(it) }

        agent.DoAction("webApp.logout", null)
        agent.DoAction("platform.setTitle", """{"value":"Cards"}""")
        shadowOf(Looper.getMainLooper()).idle()

        // Both events arrive in call order, and a null params string is accepted for logout.
        assertEquals(listOf("webApp.logout", "platform.setTitle"), received.map { it.method })
        // params holds the fields parsed from the request JSON.
        assertEquals("Cards", received[1].params["value"])
    }
}

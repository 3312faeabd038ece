package tr.com.welvavan.android.hybrid.domain.usecase

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import tr.com.welvavan.android.hybrid.core.client.DefaultHybridClient
import tr.com.welvavan.android.hybrid.data.repository.HybridClientRepository

/**
 * Calls the web app's function named by method in the web view of a web id, with each data string
 * as a quoted argument: webApp.init("{...}"). An unknown id or a released web view does nothing.
 */
internal class HybridClientRegistrationUseCase(
    private val hybridClientRepository: HybridClientRepository,
) {
    operator fun invoke(webId: Long, method: String, data: Array<out String>) {
        val script = data.joinToString(separator = ",", prefix = "$method(", postfix = ")") { JSONObject.quote(it) }
        // The bridge calls in on its own thread; the registry and the web view are used on the main thread.
        Handler(Looper.getMainLooper()).post {
            val webView = (hybridClientRepository.registry[webId] as? DefaultHybridClient)?.webView?.get() ?: return@post
            webView.evaluateJavascript(script, null)
        }
    }
}

/*
 * Receives calls from page JavaScript through DoAction, turns the posted JSON text into a map and
 * looks up the first web config registered for the attached web client. A webApp.init call is
 * answered by triggering the bridge service on the push web view with one JSON string built from
 * stored preferences and fixed platform values. Every other method is sent out as a global event
 * carrying the parsed map. Nothing happens when webClient is null or when no config is registered
 * for its id.
 */
package tr.com.welvavan.android.hybrid.core.agent

import android.webkit.JavascriptInterface
import json.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.hybrid.core.client.CoreWebClient
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

internal class HybridWebAgent: JavascriptBridgeAgent {
    /**
     * Web client definition.
     *
     */
    var webClient: CoreWebClient? = null

    /**
     * Redirects javascript event, calls the service actions.
     * @param method Action code.
     * @param requestData Posted values.
     */
    @JavascriptInterface
    override fun DoAction(method: String, requestData: String?) {
        webClient?.apply {
                release()

                /**
                 * Tries to get posted values.
                 * @see requestDataObj
                 */
                val requestDataObj: Map<String, Any?> = requestData
                    ?.takeIf {
                        // Only text that starts with { and ends with } is parsed; null, other text
                        // and malformed JSON all give an empty map.
                        it.startsWith("{") && it.endsWith("}")
                    }
                    ?.let {
                        /**
                         * Try parsing. In case of a JSON error, return an empty container.
                         */
                        try { JsonUtils.jsonObjectToMap(it) } catch (err: JSONException) { emptyMap<String, Any>() }
                    }
                    ?: emptyMap<String, Any>()

                /**
                 * Takes the first web config registered for this client.
                 */
                informAllUseCase.invoke(id)
                    .firstOrNull()
                    ?.let { webConfig ->
                        val persistService = webConfig.persistService

                        // Only the exact name webApp.init is answered here; any other name,
                        // including a differently cased one, goes to the global event branch.
                        if(method == "webApp.init")
                        {
                            // Answers the web app's init call with the stored session values.
                            val prefs = (persistService as KeyValueStorageImpl).sharedPreferences

                            val ticketId = requestDataObj["ticketId"]
                            val auth_act = prefs.getString("auth_act", null)
                            val is_email_or_phone_exist = prefs.getString("is_email_or_phone_exist", null)
                            // A posted {"ticketId":42} gives the text 42 here; a missing ticketId
                            // gives null, and JSONObject.put with a null value leaves that key
                            // out, as it does for preferences that are not stored.
                            val authURL = ticketId?.toString()

                            val data = arrayOf(
                                JSONObject().run {
                                    put("ticketId", authURL)
                                    put("platform", "android")
                                    put("platformDeviceId", "34234")
                                    put("platformTheme", "light")
                                    put("platformToken", auth_act)
                                    put("platformVersion", "1.0.1")
                                    put("webAppName", "branolio")
                                    put("mobile",is_email_or_phone_exist)
                                    toString()
                                }
                            )

                            // The one-element array is spread as varargs, so the page receives the
                            // whole JSON object as a single string argument under the same method
                            // name.
                            webConfig.hybridBridgeService.trigger(
                                webConfig.pushWebViewId,
                                method,
                                *data )
                        }
                        else
                        {
                            // Any other method is broadcast as a global event.
                            GlobalEvent.send(
                                argument = UtilsConstants.WebMethod(
                                    method = method,
                                    params = requestDataObj
                                )
                            )
                        }
                    }
            }
    }

}

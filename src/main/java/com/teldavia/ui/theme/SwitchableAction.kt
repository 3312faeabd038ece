/*
 * Wraps two unrelated jobs in one function object. The constructor used picks the job, and invoke
 * dispatches on it. The activity form takes a DisposableEffectScope: it records the status-bar
 * colour and icon appearance, draws behind the system bars with the given colour and light
 * status-bar icons, and returns a SystemBarColorDisposable that holds the recorded values. The
 * token form writes into a JsonPayload argument, setting its fields and a JSON body of token,
 * biometric id and device id, and returns Unit. Arguments are cast without checks, so a wrong
 * argument type throws ClassCastException.
 */
package com.teldavia.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.json.JSONObject
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

/**
 * mode selects the branch in invoke. firstArg and secondArg hold either the activity and root view
 * or the token and device id, and value holds either a packed colour or the biometric id.
 */
class SwitchableAction private constructor(
    private val mode: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val value: Long
) : (Any?) -> Any? {
    constructor(activity: Activity, rootView: View, color: Long) : this(0, activity, rootView, color)
    constructor(token: String, deviceId: String, biometricId: Long) : this(1, token, deviceId, biometricId)

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Applies the status bar color and restores the previous state on dispose
            0 -> {
                val activity = firstArg as Activity
                val rootView = secondArg as View
                val scope = p1 as DisposableEffectScope

                val window = activity.window
                val insetsController = WindowInsetsControllerCompat(window, rootView)

                // These are read before anything changes, so the returned disposable can put them
                // back.
                val originalLightBars = insetsController.isAppearanceLightStatusBars
                val originalStatusColor = window.statusBarColor

                WindowCompat.setDecorFitsSystemWindows(window, false)
                // The Long carries a Compose colour's packed bits. toULong keeps those bits, and
                // toArgb turns them into the Int the window takes.
                window.statusBarColor = Color(value.toULong()).toArgb()
                insetsController.isAppearanceLightStatusBars = true

                if (Build.VERSION.SDK_INT >= 34) {
                    insetsController.isAppearanceLightStatusBars = true
                }

                SystemBarColorDisposable(window, originalStatusColor, insetsController, originalLightBars)
            }
            // Fills the biometric authentication request parameters
            else -> {
                val token = firstArg as String
                val deviceId = secondArg as String
                val payload = p1 as JsonPayload
                payload.token = ServerRoute.AuthenticationRoute.route
                payload.statusCode = 22
                val json = JSONObject().apply {
                    put("token", token)
                    // The biometric id goes into the JSON as a Long number, not a string.
                    put("biometric_id", value)
                    put("device_id", deviceId)
                }
                payload.converter = json.toJsonable()
                Unit
            }
        }
    }
}

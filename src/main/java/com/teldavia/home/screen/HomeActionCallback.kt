/*
 * Runs one of five screen actions as a zero-argument function chosen by kind: unwinding the home
 * tabs on back, submitting credentials, clearing or setting a field, or handling an error by
 * opening biometric enrollment settings. Each branch casts the four untyped slots to the types it
 * needs, so a caller that fills them in a different order gets a ClassCastException.
 */
package com.teldavia.home.screen

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.ErrorInfo
import com.teldavia.home.navigation.HomeNavigationItem
import navigation.Navigator

internal class HomeActionCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int, // 0 = home back press, 1 = submit, 2 = clear value, 3 = select value, other = biometric enrollment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigator = first as Navigator
                val items = second as List<HomeNavigationItem>
                val activity = third as android.app.Activity?
                val selectedIndex = fourth as MutableIntState
                // The index is read before it is reset to 0 because it picks the destination of
                // the tab being left; from Profile (index 2), for example, the call uses
                // items[2].destination.
                if (selectedIndex.intValue != 0) {
                    val index = selectedIndex.intValue
                    selectedIndex.intValue = 0
                    navigator.navigate(1001L, com.teldavia.navigation.domain.model.Destination.Home.Main, items[index].destination, true, true, true)
                } else if (items[selectedIndex.intValue].destination.route == com.teldavia.navigation.domain.model.Destination.Home.Main.route && activity != null) {
                    activity.finish()
                }
            }
            1 -> {
                val onSubmit = first as (String, String) -> Unit
                val email = second as MutableState<String?>
                val password = third as MutableState<String?>
                // Email and password are cast to non-null, so a null in either of them throws.
                onSubmit(email.value as String, password.value as String)
            }
            2 -> {
                val showing = first as MutableState<Boolean>
                val left = second as MutableState<String?>
                val right = third as MutableState<String?>
                val loading = fourth as MutableState<Boolean>
                // The showing flag decides which of the two fields is cleared, but loading is
                // reset in both cases.
                if (showing.value) left.value = null else right.value = null
                loading.value = false
            }
            3 -> {
                val value = first as String
                val callback = second as ((String) -> Unit)?
                val text = third as MutableState<String>
                val loading = fourth as MutableState<Boolean>
                // The text is set before the optional callback runs, and loading is cleared only
                // after the callback returns, so a throwing callback leaves loading set.
                text.value = value
                callback?.invoke(value)
                loading.value = false
            }
            else -> {
                val errorInfo = first as ErrorInfo?
                val context = second as Context
                val startLogin = third as () -> Unit
                val clearError = fourth as () -> Unit
                // A missing error, or any error code other than 1, is only cleared.
                if (errorInfo == null || errorInfo.code != 1) {
                    clearError()
                } else {
                    // Below Android 11 (API 30) no settings screen opens, but startLogin still
                    // runs.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        try {
                            Intent("android.settings.BIOMETRIC_ENROLL").apply {
                                putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15)
                                flags = 268435456
                                context.startActivity(this)
                            }
                        } catch (e: Exception) {
                            // If the enrollment screen cannot be started, the general security
                            // settings screen opens instead.
                            Intent("android.settings.SECURITY_SETTINGS").apply {
                                flags = 268435456
                                context.startActivity(this)
                            }
                        }
                    }
                    startLogin()
                }
            }
        }
    }
}

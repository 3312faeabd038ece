/*
 * Stores each new value of a field that holds either an e-mail address or a CountryCode, and
 * updates invalidState to match.
 */
package com.teldavia.registration.screen.compose.componnet

import android.util.Patterns
import androidx.compose.runtime.MutableState
import transfer.CountryCode

class EmailInputHandler(
    val textState: MutableState<Any>,
    val invalidState: MutableState<Boolean>,
    val mode: Int // 0 and 1 = e-mail validation, otherwise country
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val s = it as String
                textState.value = s
                // The value is invalid only when it is non-empty and fails the platform e-mail
                // pattern, so an empty field shows no error.
                invalidState.value = !android.util.Patterns.EMAIL_ADDRESS.matcher(s).matches() && s.isNotEmpty()
            }
            1 -> {
                val s = it as String
                textState.value = s
                invalidState.value = !Patterns.EMAIL_ADDRESS.matcher(textState.value as String).matches() && s.isNotEmpty()
            }
            else -> {
                val code = it as CountryCode
                textState.value = code
                // A country pick is never marked invalid.
                invalidState.value = false
            }
        }
    }
}

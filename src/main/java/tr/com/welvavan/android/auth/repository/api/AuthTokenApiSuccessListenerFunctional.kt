package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthSuccessListener
import functions.ValueCallback2

/**
 * Adapts a lambda-style callback to AuthSuccessListener, forwarding the token string.
 */
class `AuthTokenApiSuccessListener$Functional`(
    private val block: ValueCallback2<String>,
) : AuthSuccessListener {
    override fun onSuccess(token: String) {
        block(token)
    }
}

package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthErrorListener
import errors.AuthException
import functions.ValueCallback2

/**
 * Adapts a lambda-style callback to AuthErrorListener; a null exception is forwarded unchanged.
 */
class `AuthTokenApiErrorListener$Functional`(
    private val block: ValueCallback2<AuthException?>,
) : AuthErrorListener {
    override fun onError(exception: AuthException?) {
        block(exception)
    }
}

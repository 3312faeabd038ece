/*
 * Adapts a lambda to AuthErrorListener, passing each possibly null exception to it and discarding
 * its result.
 */
package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthErrorListener
import errors.AuthException

class `AuthTokenApiErrorListener$Functional`(
    private val block: (AuthException?) -> Any?,
) : AuthErrorListener {
    override fun onError(exception: AuthException?) {
        block(exception)
    }
}

/*
 * Adapts a lambda to AuthSuccessListener, handing it each token and discarding its result.
 */
package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthSuccessListener

class `AuthTokenApiSuccessListener$Functional`(
    private val block: (String) -> Any?,
) : AuthSuccessListener {
    override fun onSuccess(token: String) {
        block(token)
    }
}

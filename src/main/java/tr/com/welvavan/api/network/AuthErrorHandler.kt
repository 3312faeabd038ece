/*
 * A retry policy that asks for a retry on one response code and, before retrying, clears the auth
 * extension held by the token repository.
 */
package tr.com.welvavan.api.network

import tr.com.welvavan.android.auth.persist.DefaultReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.AuthTokenRepository
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.network.api.ApiResponse
import tr.com.welvavan.android.network.api.ApiRetryPolicy

class AuthErrorHandler(private val authTokenRepository: AuthTokenRepository) : ApiRetryPolicy() {
    /**
     * Returns true only when the code equals 1405.
     */
    override fun shouldRetry(e: Int): Boolean {
        return e == 1405
    }

    /**
     * Needs a DefaultAuthTokenRepository whose token is a DefaultReentrantReadWriteToken, or a
     * cast throws ClassCastException.
     */
    override fun onRetry(e: ApiResponse) {
        ((authTokenRepository as DefaultAuthTokenRepository)
            .reentrantReadWriteToken as DefaultReentrantReadWriteToken)
            .clearAuthExtension()
    }
}

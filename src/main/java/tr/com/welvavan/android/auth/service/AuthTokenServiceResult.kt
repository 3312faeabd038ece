package tr.com.welvavan.android.auth.service

import errors.AuthException
import login.LastLoginDetails

/**
 * Outcome of a token refresh as the service reports it to its listeners.
 */
sealed class AuthTokenServiceResult {

    /**
     * DefaultAuthTokenService always sets lastLogin to null here. expired carries the expiredSession
     * flag.
     */
    data class Success(
        val lastLogin: LastLoginDetails?,
        val expired: Boolean = false,
    ) : AuthTokenServiceResult() {
        override fun toString(): String = "Success(lastLogin=$lastLogin, expired=$expired)"
    }

    /**
     * A null exception marks a failure with no cause, such as an entity that could not be saved.
     */
    data class Error(val exception: AuthException? = null) : AuthTokenServiceResult() {
        override fun toString(): String = "Error(exception=$exception)"
    }
}

/*
 * Outcome of a token refresh: last-login details with an expired flag, or a possibly null
 * exception.
 */
package tr.com.welvavan.android.auth.entity

import errors.AuthException
import login.LastLoginDetails

sealed class AuthRefreshResult {
    data class Success(val lastLogin: LastLoginDetails?, val expired: Boolean) : AuthRefreshResult()
    data class Error(val exception: AuthException?) : AuthRefreshResult()
}

package tr.com.welvavan.android.auth.service

import login.LastLogin

/**
 * DefaultAuthTokenService always sets lastLogin to null here. expired carries the expiredSession
 * flag.
 */
data class `AuthTokenServiceResult$Success`(
    val lastLogin: LastLogin?,
    val expired: Boolean = false,
) : AuthTokenServiceResult() {
    override fun toString(): String = "Success(lastLogin=$lastLogin, expired=$expired)"
}

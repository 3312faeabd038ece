package tr.com.welvavan.android.auth.service

import errors.AuthException

/**
 * A null exception marks a failure with no cause, such as an entity that could not be saved.
 */
data class `AuthTokenServiceResult$Error`(val exception: AuthException? = null) : AuthTokenServiceResult() {
    override fun toString(): String = "Error(exception=$exception)"
}

package app.auth

import errors.AuthException

/**
 * Hears that a token API failed; the exception may be null.
 */
interface AuthErrorListener {
    fun onError(exception: AuthException?)
}

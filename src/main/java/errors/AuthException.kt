package errors

/**
 * Failure of an auth step (token refresh, access-token fetch).
 */
open class AuthException(message: String? = null) : Exception(message)

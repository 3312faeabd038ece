package model

/**
 * A status code of the auth API (see AuthResponseStatusCode).
 */
open class AuthResponseStatus(val code: Int)

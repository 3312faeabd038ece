/*
 * Defines the error values the app can pass around, all subtypes of ApiError2, split into two
 * sealed groups for authentication and network or request failures, plus UnknownError on its own.
 * Each case is a data class whose optional message and numeric code default to null and 0 and are
 * forwarded to the ApiError2 constructor. Because each group is sealed, a when over either one can
 * be exhaustive without an else branch.
 */
package com.teldavia.error.domain.model

import app.model.ApiError2

/**
 * Error holds no state; the cases are nested in it, not subtypes of it.
 */
class Error {
    sealed class AuthError(
        errorMessage: String?,
        errorCode: Int
    ) : ApiError2(errorMessage, errorCode) {
        /**
         * Data class equality compares only message and code, so two AccessTokenExpired()
         * instances are equal.
         */
        data class AccessTokenExpired(
            val message: String? = null,
            val code: Int = 0
        ) : AuthError(errorMessage = message, errorCode = code)

        data class AccessTokenNotFound(
            val message: String? = null,
            val code: Int = 0
        ) : AuthError(errorMessage = message, errorCode = code)

        data class ForbiddenRequest(
            val message: String? = null,
            val code: Int = 0
        ) : AuthError(errorMessage = message, errorCode = code)

        data class RefreshTokenNotFound(
            val message: String? = null,
            val code: Int = 0
        ) : AuthError(errorMessage = message, errorCode = code)
    }

    sealed class NetworkError(
        errorMessage: String?,
        errorCode: Int
    ) : ApiError2(errorMessage, errorCode) {
        data class BadRequest(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class ConnectionError(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class HeaderNotFound(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class InputNotValid(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class InternalServerError(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class NotFound(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)

        data class RequestNotValid(
            val message: String? = null,
            val code: Int = 0
        ) : NetworkError(errorMessage = message, errorCode = code)
    }

    /**
     * UnknownError extends ApiError2 directly, so it is outside both sealed groups.
     */
    data class UnknownError(
        val message: String? = null,
        val code: Int = 0
    ) : ApiError2(message, code)
}

package tr.com.welvavan.android.auth.repository

import tr.com.welvavan.android.auth.entity.AuthRefreshResult
import tr.com.welvavan.android.base.architecture.Either

/**
 * Represents a repository interface for dealing with authentication operations.
 */
interface AuthTokenRepository {

    /**
     * Refresh the tokens used in the authentication.
     *
     * @param validateTCKN Whether or not validate the TCKN number
     * @param keepLocked Whether or not keep the lock locked
     * @param block The block that will be executed when the refreshing of the token finishes.
     */
    fun refresh(
        validateTCKN: Boolean = true,
        keepLocked: Boolean,
        block: (AuthRefreshResult) -> Any?
    )

    /**
     * Fetches an access token: Success with the token, or Error with the AuthException.
     */
    suspend fun accessTokenAsync(): Either<String?, Any>

    /**
     * Whether an access token is stored and its session is still valid.
     */
    fun validateToken(): Boolean
}

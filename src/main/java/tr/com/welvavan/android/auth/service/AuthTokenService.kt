package tr.com.welvavan.android.auth.service


/**
 * Refreshes the auth tokens with the stored refresh token and reports the outcome to one-shot
 * listeners.
 */
interface AuthTokenService {

    /**
     * Adds a listener for the outcome of the next refresh.
     */
    fun listener(callback: ((AuthTokenServiceResult) -> Any?)?)

    /**
     * Starts a refresh unless one is running; [callback] hears its outcome.
     */
    fun refresh(
        force: Boolean,
        blockOnLock: Boolean,
        callback: ((AuthTokenServiceResult) -> Any?)?
    )

    /**
     * Asks for a fresh access token for an API call; [callback] hears the outcome.
     */
    fun requestToken(
        isUserAuthenticated: Boolean,
        callback: (AuthTokenServiceResult) -> Unit
    )
}

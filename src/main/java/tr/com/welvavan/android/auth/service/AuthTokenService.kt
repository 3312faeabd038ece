package tr.com.welvavan.android.auth.service

import functions.ValueCallback2

/**
 * Refreshes the auth tokens with the stored refresh token and reports the outcome to one-shot
 * listeners.
 */
interface AuthTokenService {

    /**
     * Adds a listener for the outcome of the next refresh.
     */
    fun listener(callback: ValueCallback2<AuthTokenServiceResult>?)

    /**
     * Starts a refresh unless one is running; [callback] hears its outcome.
     */
    fun refresh(
        force: Boolean,
        blockOnLock: Boolean,
        callback: ValueCallback2<AuthTokenServiceResult>?
    )

    /**
     * Asks for a fresh access token for an API call; [callback] hears the outcome.
     */
    fun requestToken(
        isUserAuthenticated: Boolean,
        callback: (AuthTokenServiceResult) -> Unit
    )
}

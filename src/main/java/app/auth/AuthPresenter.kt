/*
 * Decides whether a stored, unexpired user token can be reported at once or a new token must be
 * requested, then reports the outcome to optional listeners. authenticate either calls the success
 * listener directly or asks the service for a token with a ResultHandler, which forwards the
 * service result back into handleResult. dispose clears both listeners, so results that arrive
 * afterwards reach nobody.
 */
package app.auth

import app.platform.ForegroundCheckHolder
import java.util.concurrent.atomic.AtomicBoolean
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.auth.service.AuthTokenService
import tr.com.welvavan.android.auth.service.AuthTokenServiceResult
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.LockConfig

/**
 * Core authentication logic for initializing and managing auth tokens.
 */
class AuthPresenter(
    private val lifecycleService: ForegroundCheckHolder,
    private val service: AuthTokenService,
    private val validator: SessionValidator,
    private val lockManager: LockConfig,
    private val passcodeManager: GuardedPasscodeStorage,
    private var successListener: AuthSuccessListener?,
    private var errorListener: AuthErrorListener?
) : AuthTokenApi {

    private val disposed = AtomicBoolean(false)
    var mode: Int = 0

    /**
     * Only this constructor sets tokenStorage. A presenter built with the primary constructor
     * alone throws on getStoredToken, because the lateinit field is still unset.
     */
    constructor(
        lifecycleService: ForegroundCheckHolder,
        authTokenValidator: SessionValidator,
        readWriteToken: ReentrantReadWriteToken,
        authTokenService: AuthTokenService,
        lockManager: LockConfig,
        passcodeManager: GuardedPasscodeStorage,
        successListener: AuthSuccessListener?,
        errorListener: AuthErrorListener?,
        mode: Int
    ) : this(
        lifecycleService,
        authTokenService,
        authTokenValidator,
        lockManager,
        passcodeManager,
        successListener,
        errorListener
    ) {
        this.mode = mode
        tokenStorage = readWriteToken
    }

    private lateinit var tokenStorage: ReentrantReadWriteToken

    /**
     * Example: an empty refresh token means anonymous mode, which requests a token with kind 2. A
     * present refresh token with a present, unexpired access token skips the request. Any other
     * case requests a token with kind 1.
     */
    override fun authenticate() {
        val validatorStorage = validator.reentrantReadWriteToken

        // Determine if we are in anonymous mode
        val isAnonymousMode = validatorStorage.getToken(ReentrantReadWriteToken.REFRESH).isNullOrEmpty()

        // If a user token is stored and has not expired, skip authentication
        val shouldSkipAuth = !isAnonymousMode &&
            !validatorStorage.getToken(ReentrantReadWriteToken.ACCESS).isNullOrEmpty() && !validator.isTokenExpired()

        // The check reads validator.reentrantReadWriteToken, while the token handed to the
        // listener comes from tokenStorage.
        if (shouldSkipAuth) {
            val storedToken = getStoredToken()
            successListener?.onSuccess(storedToken)
            return
        }

        when {
            isAnonymousMode -> {
                // Both branches pass the app-lock flag as the first argument; only the handler
                // kind differs.
                service.requestToken(
                    lockManager.isAppLockEnabled(),
                    callback = ResultHandler(this, 2)
                )
            }

            else -> {
                service.requestToken(
                    isUserAuthenticated = lockManager.isAppLockEnabled(),
                    callback = ResultHandler(this, 1)
                )
            }
        }

    }

    /**
     * A missing access token becomes an empty string, so onSuccess always receives a non-null
     * value.
     */
    private fun getStoredToken(): String {
        return tokenStorage.getToken(ReentrantReadWriteToken.ACCESS) ?: ""
    }

    fun handleResult(result: AuthTokenServiceResult) {
        // On success, the listener gets the access token read from tokenStorage at that moment,
        // not a value taken from the result.
        when (result) {
            is AuthTokenServiceResult.Success -> successListener?.onSuccess(getStoredToken())
            is AuthTokenServiceResult.Error -> errorListener?.onError(result.exception)
        }
    }

    override fun dispose() {
        disposed.set(true)
        successListener = null
        errorListener = null
    }

}

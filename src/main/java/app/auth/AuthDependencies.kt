/*
 * Groups the auth collaborators and acts as the factory for token APIs. Each call builds a new
 * AuthPresenter from the same shared dependencies plus the caller's listeners, so every presenter
 * shares the injected storage, validator and service instances.
 */
package app.auth

import app.platform.ForegroundCheckHolder
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.api.AuthTokenApiFactory
import tr.com.welvavan.android.auth.service.AuthTokenService
import tr.com.welvavan.android.lock.GuardedPasscodeStorage
import tr.com.welvavan.android.lock.LockConfig

/**
 * DI holder for auth-related dependencies.
 */
class AuthDependencies(
    val lifecycleService: ForegroundCheckHolder,
    val authTokenValidator: SessionValidator,
    val reentrantReadWriteToken: ReentrantReadWriteToken,
    val authTokenService: AuthTokenService,
    val lockManager: LockConfig,
    val passcodeManager: GuardedPasscodeStorage
) : AuthTokenApiFactory {

    /**
     * Passes mode 0. Arguments follow the nine-parameter AuthPresenter constructor, whose order
     * differs from the primary constructor's.
     */
    override fun createAccessTokenApi(
        successListener: AuthSuccessListener?,
        errorListener: AuthErrorListener?
    ): AuthTokenApi = AuthPresenter(
        lifecycleService, authTokenValidator, reentrantReadWriteToken, authTokenService,
        lockManager, passcodeManager, successListener, errorListener, 0
    )

    /**
     * Identical to the access-token variant except that it passes mode 1.
     */
    override fun createEmbeddedTokenApi(
        successListener: AuthSuccessListener?,
        errorListener: AuthErrorListener?
    ): AuthTokenApi = AuthPresenter(
        lifecycleService, authTokenValidator, reentrantReadWriteToken, authTokenService,
        lockManager, passcodeManager, successListener, errorListener, 1
    )
}

package app.auth

import app.platform.ForegroundCheckHolder
import session.SessionValidator
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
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
) : ApiFactory

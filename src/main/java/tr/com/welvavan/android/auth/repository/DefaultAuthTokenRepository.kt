package tr.com.welvavan.android.auth.repository

import model.AuthParentEntity
import session.SessionValidator
import tr.com.welvavan.android.auth.entity.AuthRefreshResult
import tr.com.welvavan.android.auth.persist.ReentrantReadWriteToken
import tr.com.welvavan.android.auth.repository.api.AuthTokenApiFactory
import tr.com.welvavan.android.auth.service.AuthTokenService
import tr.com.welvavan.android.auth.service.AuthTokenServiceResult
import tr.com.welvavan.android.base.architecture.Either
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Default implementation of the [AuthTokenRepository].
 *
 * @param authTokenApiFactory The ApiFactory to execute the requests on
 * @param authTokenService The authTokenService to generate the requests to refresh the auth tokens
 * @param reentrantReadWriteToken The manager to be used persist the information used in the authentication
 */
class DefaultAuthTokenRepository(
    private val authTokenApiFactory: AuthTokenApiFactory,
    private val authTokenService: AuthTokenService,
    val reentrantReadWriteToken: ReentrantReadWriteToken,
    private val validator: SessionValidator
) : AuthTokenRepository {

    override fun refresh(
        validateTCKN: Boolean,
        keepLocked: Boolean,
        block: (AuthRefreshResult) -> Any?
    ) {
        // Copies the service result into a refresh result, on whichever thread the service calls
        // back.
        authTokenService.refresh(validateTCKN, keepLocked) { result ->
            block.invoke(
                when (result) {
                    is AuthTokenServiceResult.Success -> AuthRefreshResult.Success(result.lastLogin, result.expired)
                    is AuthTokenServiceResult.Error -> AuthRefreshResult.Error(result.exception)
                }
            )
        }
    }

    /**
     * Saves the provided [AuthParentEntity] into the persist service.
     *
     * @param authParentEntity The value to be saved.
     */
    fun saveEntity(authParentEntity: AuthParentEntity) =
        reentrantReadWriteToken.saveEntity(authParentEntity)

    /**
     * Fetches the access token and returns it wrapped in an [Either].
     */
    override suspend fun accessTokenAsync(): Either<String?, Any> {
        // Bridges the callback-based fetch into a coroutine. Each callback resumes only while the
        // continuation is active and not cancelled. A result arriving after cancellation or
        // completion is dropped, which keeps it from being resumed twice.
        return suspendCancellableCoroutine { continuation ->
            AuthTokenApiFactory.Builder(authTokenApiFactory, true)
                .onSuccess { token ->
                    if (!continuation.isCancelled && continuation.isActive) {
                        continuation.resume(Either.Success(token))
                    }
                }
                .onError {
                    if (!continuation.isCancelled && continuation.isActive) {
                        continuation.resume(Either.Error(it))
                    }
                }
                .fetch()
        }
    }

    override fun validateToken(): Boolean =
        reentrantReadWriteToken.getToken(ReentrantReadWriteToken.ACCESS) != null && validator.isSessionValid()
}

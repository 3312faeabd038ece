/*
 * Turns calls on proxied service interfaces into network requests. Every call needs a
 * RequestParams argument. Non-suspend methods just get a new ResponseCallback. Suspend methods
 * block their thread until work launched on the shared IO scope ends, then return a
 * ResponseWrapper. ErrorListener methods send no token; the rest fetch an access token first and
 * report a failed fetch as an ApiError.
 */
package tr.com.welvavan.api.network

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.model.ApiError
import app.parcelable.IllegalErrorException
import errors.AuthException
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.auth.repository.AuthTokenRepository
import tr.com.welvavan.android.base.architecture.Either.Error
import tr.com.welvavan.android.base.architecture.Either.Success
import tr.com.welvavan.android.network.api.ApiFactory
import tr.com.welvavan.android.network.http.ResponseWrapper

class ApiServiceHandler(
    private val apiFactory: ApiFactory,
    private val authTokenRepository: AuthTokenRepository
) : InvocationHandler {

    /**
     * Shared by every call on this handler; SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any {
        val params = args?.firstOrNull { it is RequestParams } as? RequestParams
            ?: throw IllegalArgumentException("Api Request params needed")

        // On the JVM a suspend method receives its Continuation as an argument, so finding one
        // marks the call as suspending.
        val continuation = args?.firstOrNull { it is Continuation<*> } as? Continuation<*>
        // Throws only when the return type is exactly Object and no continuation was passed.
        // Suspend methods also report Object but carry a continuation, so they pass.
        if (
            (method.returnType == ResponseWrapper::class.java || method.returnType == ResponseCallback::class.java) == true.not() &&
            method.returnType == Any::class.java && continuation == null
        ) {
            throw IllegalStateException("The service method must return {ResponseWrapper or ResponseCallback} type. method name: {${method.name}} returns {${method.returnType.name}}.")
        }

        if (continuation == null && method.returnType != ResponseCallback::class.java) {
            throw IllegalStateException("Not suspend service method must return {ResponseCallback} type.")
        }

        if (continuation == null) {
            return ResponseCallback()
        } else {
            // Blocking on a latch would freeze the thread named main, matched ignoring case, so
            // such calls are refused.
            if (Thread.currentThread().name.equals("main", true)) {
                throw IllegalStateException("Service must not call on main dispatchers")
            }
            // Drops the caller's dispatcher so the launched work runs on the scope's
            // Dispatchers.IO, while the caller's other context elements stay.
            val context = continuation.context.minusKey(ContinuationInterceptor)

            // Each call runs on the scope while this thread blocks on the latch until it is done.
            return if (method.isAnnotationPresent(ErrorListener::class.java)) {
                val countDownLatch = CountDownLatch(1)
                var mutableResponse: ResponseWrapper? = null

                coroutineScope.launch(context) {
                    try {
                        mutableResponse = apiFactory.request(params)
                    } finally {
                        countDownLatch.countDown()
                    }
                }
                // Returning a value from invoke completes the suspend call at once without
                // suspending, so the result must be ready first.
                countDownLatch.await()

                // If the request threw, the finally still releases the latch and the variable
                // stays null, giving a wrapper built from two nulls.
                return mutableResponse ?: ResponseWrapper(null, null)
            } else {
                val countDownLatch = CountDownLatch(1)

                var mutableResponse: Either<String?, Any>? = null
                coroutineScope.launch(context) {
                    try {
                        // The token is fetched first; only a Success leads to the request, which
                        // waits on a second latch.
                        mutableResponse = authTokenRepository.accessTokenAsync()
                    } finally {
                        countDownLatch.countDown()
                    }
                }
                countDownLatch.await()
                // Null means the token fetch threw. Error expects an AuthException and wraps its
                // message and the exception in an ApiError. Any other Either value throws
                // IllegalErrorException.
                return when (val data = mutableResponse) {
                    null -> ResponseWrapper(null, null)

                    is Success -> {
                        val accessToken = data.data
                        var mutableResponse1: ResponseWrapper? = null
                        val countDownLatch1 = CountDownLatch(1)
                        coroutineScope.launch(context) {
                            try {
                                mutableResponse1 = apiFactory.request(params, accessToken)
                            } finally {
                                countDownLatch1.countDown()
                            }
                        }
                        countDownLatch1.await()
                        mutableResponse1 ?: ResponseWrapper(null, null)
                    }

                    is Error -> ResponseWrapper(
                        null,
                        ApiError(
                            (data.error as AuthException?)?.message,
                            data.error as Exception
                        )
                    )

                    else -> throw IllegalErrorException()
                }
            }
        }
    }

    /**
     * Sends the params' op code and payload to its path, with the access token when given; a 1405
     * reply clears the auth extension and is retried once.
     */
    private suspend fun ApiFactory.request(params: RequestParams, token: String? = null): ResponseWrapper {
        // Only NetworkRequestParams are accepted; any other RequestParams type throws
        // ClassCastException here.
        params as NetworkRequestParams
        return request(params.path, params.apiCode, token) {
            payload = params.options
            // Each request gets its own AuthErrorHandler bound to the token repository; nothing is
            // added when retryPolicies is null.
            retryPolicies?.add(AuthErrorHandler(authTokenRepository))
        }.launchAsync()
    }
}

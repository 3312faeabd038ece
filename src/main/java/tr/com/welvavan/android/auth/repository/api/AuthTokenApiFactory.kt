/*
 * Builds token APIs through a fluent Builder. access() or embedded() sets the flag that decides
 * which factory method build() calls, onSuccess and onError store the listeners, and fetch()
 * builds the API and starts authentication. The lambda overloads wrap their blocks in functional
 * listener adapters. A listener never set is passed on as null.
 */
package tr.com.welvavan.android.auth.repository.api

import app.auth.AuthErrorListener
import app.auth.AuthSuccessListener
import app.auth.AuthTokenApi
import disposable.Disposable
import errors.AuthException

/**
 * Makes the token APIs that fetch a token: createAccessTokenApi for the access token and
 * createEmbeddedTokenApi for the embedded one.
 */
interface AuthTokenApiFactory {

    fun createAccessTokenApi(
        successListener: AuthSuccessListener?,
        errorListener: AuthErrorListener?
    ): AuthTokenApi

    fun createEmbeddedTokenApi(
        successListener: AuthSuccessListener?,
        errorListener: AuthErrorListener?
    ): AuthTokenApi

    /**
     * The true flag makes build() call createAccessTokenApi.
     */
    fun access(): Builder = Builder(this, true)

    fun embedded(): Builder = Builder(this, false)

    class Builder(
        private val authTokenApiFactory: AuthTokenApiFactory,
        internal val accessToken: Boolean,
        internal var successListener: AuthSuccessListener? = null,
        internal var errorListener: AuthErrorListener? = null,
    ) {

        fun onError(errorListener: AuthErrorListener): Builder {
            this.errorListener = errorListener
            return this
        }

        fun onSuccess(successListener: AuthSuccessListener): Builder {
            this.successListener = successListener
            return this
        }

        // Shares the errorListener field with the other onError, so whichever is called last wins.
        fun onError(block: (AuthException?) -> Any?): Builder {
            errorListener = `AuthTokenApiErrorListener$Functional`(block)
            return this
        }

        fun onSuccess(block: (String) -> Any?): Builder {
            successListener = `AuthTokenApiSuccessListener$Functional`(block)
            return this
        }

        // Each call creates a new API from the listeners set so far.
        fun build(): AuthTokenApi {
            if (accessToken) {
                return authTokenApiFactory.createAccessTokenApi(
                    successListener = successListener,
                    errorListener = errorListener
                )
            }
            return authTokenApiFactory.createEmbeddedTokenApi(
                successListener = successListener,
                errorListener = errorListener
            )
        }

        fun fetch(): Disposable {
            // Returns the built API itself as the Disposable, after authenticate has been called
            // on it.
            return build().also(AuthTokenApi::authenticate)
        }
    }
}

/*
 * A request-configuring callback passed to the API builder that fills an ApiRequest from
 * NetworkRequestParams and attaches auth retry handling.
 */
package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.ApiRequest

internal class LocalNetworkHandlerAsyncCall2(
    private val params: RequestParams,
    private val handler: LocalNetworkHandler
) : (ApiRequest) -> Unit {

    override fun invoke(p1: ApiRequest) {
        // Smart-casts params, which throws ClassCastException for any other RequestParams.
        params as NetworkRequestParams
        p1.extras = null
        // The options become the body, and extras and fallback are reset to null.
        p1.payload = params.options
        p1.fallbackPayload = null
        // Each invocation adds one more AuthErrorHandler to the request.
        p1.callbacks.add(
            AuthErrorHandler(
                handler.authTokenRepository
            )
        )
    }
}

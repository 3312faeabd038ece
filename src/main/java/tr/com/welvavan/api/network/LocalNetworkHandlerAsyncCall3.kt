package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.ApiResponseBase

/**
 * A response callback that ignores its argument and throws NullPointerException whenever it is
 * invoked.
 */
internal class LocalNetworkHandlerAsyncCall3(
    private val params: RequestParams,
    private val handler: LocalNetworkHandler
) : (ApiResponseBase) -> Unit {
    override fun invoke(p1: ApiResponseBase) {
        // This callback is never expected to run.
        throw NullPointerException()
    }
}

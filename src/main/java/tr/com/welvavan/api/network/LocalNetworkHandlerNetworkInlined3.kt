/*
 * Same request path as LocalNetworkHandlerNetworkInlined1, except that the given token goes to the
 * builder in place of null.
 */
package tr.com.welvavan.api.network

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

private class LocalNetworkHandlerNetworkInlined3(
    private val result: Ref.ObjectRef<Any?>,
    private val countDownLatch: CountDownLatch,
    private val handler: LocalNetworkHandler,
    private val params: RequestParams,
    private val token: String?
) {
    suspend fun run() {
        // Non-network params throw IllegalArgumentException, and the latch then stays closed.
        if (params is NetworkRequestParams) {
            // The token argument is passed through as given and may be null.
            val builder = handler.apiFactory
                .newBuilder(
                    params.path, params.apiCode, token,
                    block = LocalNetworkHandlerAsyncCall2(
                        params,
                        handler
                    )
                )

            val response = builder.launchAsync()

            // The response is published before countDown releases the waiting thread.
            result.element = response
            countDownLatch.countDown()
        } else {
            throw IllegalArgumentException("Api Request params needed")
        }
    }
}

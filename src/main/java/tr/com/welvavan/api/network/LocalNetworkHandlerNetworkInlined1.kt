/*
 * Sends a request without an auth token and hands the response to a thread waiting on the latch.
 */
package tr.com.welvavan.api.network

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

private class LocalNetworkHandlerNetworkInlined1(
    private val result: Ref.ObjectRef<Any?>,
    private val countDownLatch: CountDownLatch,
    private val handler: LocalNetworkHandler,
    private val params: RequestParams
) {
    suspend fun run() {
        // Any other params type throws IllegalArgumentException before the latch is counted down.
        if (params is NetworkRequestParams) {
            // A null token is passed, and LocalNetworkHandlerAsyncCall2 fills in the payload and
            // retry callback.
            val builder = handler.apiFactory
                .newBuilder(
                    params.path, params.apiCode, null,
                    block = LocalNetworkHandlerAsyncCall2(
                        params,
                        handler
                    )
                )

            val response = builder.launchAsync()

            // The result is stored before countDown, so the waiter reads it once released.
            result.element = response
            countDownLatch.countDown()
        } else {
            throw IllegalArgumentException("Api Request params needed")
        }
    }
}

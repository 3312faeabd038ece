/*
 * Runs a suspend block and publishes its result to a shared reference, then opens a latch for a
 * blocked waiter.
 */
package tr.com.welvavan.api.network

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

private class LocalNetworkHandlerCoroutine1(
    private val result: Ref.ObjectRef<Any?>,
    private val block: suspend () -> Any?,
    private val countDownLatch: CountDownLatch
) {
    suspend fun run() {
        val response = block()

        result.element = response
        // The count down comes after the store, so a thread that returns from await sees the
        // result.
        countDownLatch.countDown()
    }
}

package tr.com.welvavan.api.network

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository

/**
 * Gets the access token asynchronously from the repository and publishes it through a reference
 * and a latch.
 */
private class LocalNetworkHandlerNetworkInlined2(
    private val result: Ref.ObjectRef<String?>,
    private val countDownLatch: CountDownLatch,
    private val handler: LocalNetworkHandler
) {
    suspend fun run() {
        // The cast requires a DefaultAuthTokenRepository and otherwise throws ClassCastException.
        val response = (handler.authTokenRepository as DefaultAuthTokenRepository).accessTokenAsync()

        // The token may be null, and it is stored before the latch opens.
        result.element = response
        countDownLatch.countDown()
    }
}

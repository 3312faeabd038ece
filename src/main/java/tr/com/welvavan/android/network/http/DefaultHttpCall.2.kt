package tr.com.welvavan.android.network.http

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

internal class DefaultHttpCall internal constructor(
    val httpClient: OkHttpClient,
    val request: Request,
    private var preLaunchListener: PreLaunchCallback?,
    private val responseListener: ResponseCallback<*>?,
    private val errorListener: ErrorCallback<*>?
) : HttpEventListener {
    private var call: Call? = null
    private var callback: DefaultHttpCallback? = null

    private val launched: AtomicBoolean = AtomicBoolean(false)
    private val disposed: AtomicBoolean = AtomicBoolean(false)

    /**
     * launched is set before the pre-launch callback, which runs synchronously on the caller's
     * thread before the call is queued.
     */
    fun enqueue() {
        launched.set(true)
        preLaunchListener?.onPreLaunch()
        callback = DefaultHttpCallback(
            responseListener = responseListener,
            errorListener = errorListener,
            launched = launched
        )
        // The call is stored so dispose() can cancel it.
        val newCall = httpClient.newCall(request).apply { call = this }
        val defaultHttpCallback = callback
        defaultHttpCallback?.let { newCall.enqueue(it) }
    }

    /**
     * Skips the pre-launch listener; the outcome returns only as the Result, and cancelling the
     * coroutine hands this call to LaunchAsyncCancel.
     */
    suspend fun launchAsync(): Result<String> {
        launched.set(true)
        call = httpClient.newCall(request)
        return suspendCancellableCoroutine { continuation ->
            this.call?.apply {
                val launchAsyncCallback = LaunchAsyncCallback(
                    context = this@DefaultHttpCall,
                    continuation = continuation
                )
                enqueue(launchAsyncCallback)
            }
            continuation.invokeOnCancellation(LaunchAsyncCancel(this@DefaultHttpCall))
        }
    }

    /**
     * Can be called repeatedly; also disposes a CountingRequestBody body, and disposed ends true
     * even if a step throws.
     */
    override fun dispose() {
        try {
            this.preLaunchListener = null
            callback?.dispose()
            this.callback = null
            call?.cancel()
            this.call = null
            (request.body() as? CountingRequestBody)?.dispose()
        } finally {
            disposed.set(true)
        }
    }
}

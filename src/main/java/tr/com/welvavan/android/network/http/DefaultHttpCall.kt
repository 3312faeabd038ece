/*
 * Wraps one OkHttp Call so it can be started only while it is not already running, either with
 * listener callbacks through enqueue or by suspending in launchAsync. The launched flag is set
 * with compareAndSet before the call is queued and is cleared by whichever callback receives the
 * outcome; isRunning reports that flag. dispose drops the listeners, cancels the call and disposes
 * a counting request body. Cancelling a coroutine that waits in launchAsync reaches dispose
 * through CancelHandler, and any response that nobody will read is closed by the callbacks.
 */
package tr.com.welvavan.android.network.http

import disposable.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class DefaultHttpCall internal constructor(
  val httpClient: OkHttpClient,
  private val request: Request,
  private var preLaunchListener: PreLaunchCallback?,
  private val responseListener: ResponseCallback?,
  private val errorListener: ErrorCallback?
) : HttpCall, Disposable {
  /**
   * Created once at construction, so every method acts on the same Call, which OkHttp runs only
   * once.
   */
  private val httpCall: Call = httpClient.newCall(request)

  private var callback: Disposable? = null

  private val disposed: AtomicBoolean = AtomicBoolean(false)

  private val launched: AtomicBoolean = AtomicBoolean(false)

  public override fun getRequest(): Request = httpCall.request()

  public override fun isCanceled(): Boolean = httpCall.isCanceled()

  /**
   * Runs synchronously without touching launched, so isRunning stays false while it runs and the
   * single-launch check is bypassed.
   */
  public override fun execute(): Response = httpCall.execute()

  public override fun cancel() {
    httpCall.cancel()
  }

  public override fun dispose() {
    try {
      this.preLaunchListener = null
      callback?.dispose()
      this.callback = null
      // The listeners are already cleared at this point, so the onFailure that the cancel triggers
      // finds no error listener and is dropped.
      httpCall.cancel()
      (request.body as? CountingRequestBody)?.dispose()
    } finally {
      // Set in finally so the call counts as disposed even if a step above throws.
      disposed.set(true)
    }
  }

  /**
   * Runs the pre-launch callback on the caller's thread, then queues the call with the builder's
   * listeners.
   */
  fun enqueue() {
    preLaunchListener?.onPreLaunch()
    // Keeps the returned callback so that dispose can detach the listeners later. A builder
    // listener that is absent becomes a null listener.
    callback = enqueue(responseListener?.let { ResponseListener(it::onResponse) },
        errorListener?.let { ErrorListener(it::onError) })
  }

  public override fun isRunning(): Boolean = launched.get()

  public override fun enqueue(responseListener: ResponseListener?, errorListener: ErrorListener?):
      Disposable {
    val callback: DefaultHttpCallback = DefaultHttpCall.DefaultHttpCallback(responseListener,
        errorListener, launched)
    // Example: the first call flips the flag from false to true and queues the request. A second
    // call before the outcome sees true and gets AlreadyExecutedException. After a callback resets
    // the flag, a third call passes this check, but OkHttp rejects the reused Call with
    // IllegalStateException.
    val isCompleted: Boolean = launched.compareAndSet(false, true)
    if (isCompleted) {
      try {
        httpCall.enqueue(callback)
      } catch (e: IllegalStateException) {
        // Resets the flag so isRunning does not report a call that never started.
        launched.set(false)
        throw e
      }
    } else {
      throw AlreadyExecutedException("Already Executed")
    }
    // The returned Disposable is the callback itself. Disposing it detaches the listeners but does
    // not cancel the request.
    return callback
  }

  // Resumes with (response, call, error); a cancelled coroutine disposes the call.
  public override suspend fun launchAsync(): Triple<Response?, HttpCall, IOException?> {
    val result: Triple<Response?, HttpCall, IOException?> =
        suspendCancellableCoroutine<Triple<Response?, HttpCall, IOException?>> { continuation ->
      val callback: DefaultHttpCall.LaunchAsyncCallback = DefaultHttpCall.LaunchAsyncCallback(this,
          continuation)
      // The same compare-and-set guard as enqueue. A throw inside this block propagates to the
      // caller of launchAsync.
      val isCompleted: Boolean = launched.compareAndSet(false, true)
      if (isCompleted) {
        httpCall.enqueue(callback)
        // Registered after enqueue. On cancellation, dispose cancels the Call, and the callback's
        // isActive check then keeps it from resuming.
        continuation.invokeOnCancellation(CancelHandler(this))
      } else {
        throw AlreadyExecutedException("Already Executed")
      }
    }
    return result
  }

  private class DefaultHttpCallback constructor(
    private var responseListener: ResponseListener?,
    private var errorListener: ErrorListener?,
    private val isRunning: AtomicBoolean
  ) : Callback, Disposable {
    private val _isDisposed: AtomicBoolean = AtomicBoolean(false)

    public val isDisposed: Boolean
      get() = _isDisposed.get()

    public override fun onFailure(call: Call, e: IOException) {
      isRunning.set(false)
      // A failure with no error listener is dropped silently.
      errorListener?.onError(e)
    }

    public override fun onResponse(call: Call, response: Response) {
      isRunning.set(false)
      val listener = responseListener
      // With no listener, for example after dispose, the response is closed so its connection is
      // released.
      if (listener != null) listener.onResponse(response) else response.close()
    }

    public override fun dispose() {
      try {
        responseListener = null
        errorListener = null
      } finally {
        // Set in finally so isDisposed becomes true even if clearing the listeners fails.
        _isDisposed.set(true)
      }
    }
  }

  class LaunchAsyncCallback constructor(
    private val httpCall: DefaultHttpCall,
    private val continuation: CancellableContinuation<Triple<Response?, HttpCall, IOException?>>
  ) : Callback {
    public override fun onFailure(call: Call, e: IOException) {
      httpCall.launched.set(false)
      // Skips resuming a continuation that has been cancelled; the failure is dropped because the
      // caller has already received the cancellation.
      if (continuation.isActive && !continuation.isCancelled) {
        continuation.resume(Triple(null, httpCall, e))
      }
    }

    public override fun onResponse(call: Call, response: Response) {
      httpCall.launched.set(false)
      if (continuation.isActive && !continuation.isCancelled) {
        continuation.resume(Triple(response, httpCall, null))
      } else {
        // No one will read this response, so it is closed here.
        response.close()
      }
    }
  }

  private class CancelHandler constructor(
    private val httpCall: DefaultHttpCall
  ) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; any cancellation disposes the call.
     */
    public override fun invoke(e: Throwable?) {
      httpCall.dispose()
    }
  }
}

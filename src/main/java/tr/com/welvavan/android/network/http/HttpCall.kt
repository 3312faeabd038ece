package tr.com.welvavan.android.network.http

import disposable.Disposable
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * One HTTP call built by HttpFactory.Builder; it runs once, by execute, enqueue or launchAsync.
 */
interface HttpCall : HttpEventListener {
    fun getRequest(): Request

    fun isCanceled(): Boolean

    fun execute(): Response

    fun cancel()

    fun isRunning(): Boolean

    fun enqueue(responseListener: ResponseListener?, errorListener: ErrorListener?): Disposable

    /**
     * Resumes with (response, this call, error): exactly one of response and error is set.
     */
    suspend fun launchAsync(): Triple<Response?, HttpCall, IOException?>
}

fun interface ResponseListener {
    fun onResponse(response: Response)
}

fun interface ErrorListener {
    fun onError(e: IOException)
}

/**
 * Thrown when a call is launched a second time while it runs.
 */
class AlreadyExecutedException(message: String) : IllegalStateException(message)

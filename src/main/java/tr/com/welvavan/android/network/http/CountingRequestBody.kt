/*
 * Wraps a request body so that each write goes through a new RequestBodyDecorator.CountingSink
 * built from the real sink and the current listener. Disposing releases that sink and drops the
 * listener, so later writes get a null listener.
 */
package tr.com.welvavan.android.network.http

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer

import disposable.Disposable

/**
 * A thin wrapper around a [RequestBody] that counts how many bytes have been
 * written and reports progress through a [ProgressListener].
 */
class CountingRequestBody(
    private val delegate: RequestBody,
    private var listener: ProgressListener?,
) : RequestBody(), Disposable {

    override fun contentType(): MediaType = delegate.contentType()!!

    private var countingSink: RequestBodyDecorator.CountingSink? = null
    private val disposed = AtomicBoolean(false)

    override fun writeTo(sink: BufferedSink) {
        // Any sink from an earlier write is disposed before being replaced, so only one sink is
        // held at a time.
        countingSink?.dispose()
        countingSink = RequestBodyDecorator.CountingSink(sink, listener)
        val buffer = countingSink!!.buffer()
        delegate.writeTo(buffer)
        // The okio buffer holds bytes until flushed, so without this the tail of the body might
        // never reach the wrapped sink.
        buffer.flush()
    }

    override fun dispose() {
        try {
            countingSink?.dispose()
            listener = null
        } finally {
            // Done in finally so the flag is set even if disposing the sink throws.
            disposed.set(true)
        }
    }
}

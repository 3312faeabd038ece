/*
 * Forwards writes to a wrapped Okio sink, keeps a running byte total and posts it to a progress
 * listener on the main thread. After dispose, the listener and handler are cleared, so writes
 * still go through but are no longer reported.
 */
package tr.com.welvavan.android.network.http

import android.os.Handler
import android.os.Looper
import disposable.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class RequestBodyDecorator {
class CountingSink(delegate: Sink, private var progressListener: ProgressListener?) :
    ForwardingSink(delegate), Disposable {
    private var mainThread: Handler? = Handler(Looper.getMainLooper())
    private var writtenBytes: Long = 0L

    private val _isDisposed = AtomicBoolean(false)

    override fun dispose() {
        try {
            this.progressListener = null
            this.mainThread = null
        } finally {
            _isDisposed.set(true)
        }
    }

    fun isDisposed(): Boolean {
        return _isDisposed.get()
    }

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)

        writtenBytes += byteCount

        // Progress is reported on the main thread
        mainThread?.post {
            // writtenBytes is read when the post runs, so two 8192-byte writes that happen before
            // it runs both report 16384.
            progressListener?.onProgress(writtenBytes)
        }
    }
}
}

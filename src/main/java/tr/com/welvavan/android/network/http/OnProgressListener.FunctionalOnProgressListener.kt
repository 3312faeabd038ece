package tr.com.welvavan.android.network.http

import functions.ValueCallback2

internal class OnProgressListener {
    /**
     * Adapts a callback to ProgressListener, passing writtenBytes through unchanged.
     */
    class FunctionalOnProgressListener(private val block: ValueCallback2<Long>) :
        ProgressListener {
        override fun onProgress(writtenBytes: Long) {
            block.invoke(writtenBytes)
        }
    }
}

/*
 * Wraps a lambda as a ProgressListener, passing each reported written-byte count straight through.
 */
package tr.com.welvavan.android.network.http


internal class OnProgressListener {
    class FunctionalOnProgressListener(private val block: (Long) -> Any?) :
        ProgressListener {
        override fun onProgress(writtenBytes: Long) {
            block.invoke(writtenBytes)
        }
    }
}

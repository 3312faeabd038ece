package tr.com.welvavan.android.network.http

import functions.ValueCallback2

internal class OnErrorListener {
    /**
     * Adapts a plain callback to ErrorCallback, passing the error unchanged.
     */
    class FunctionalOnErrorListener<E>(private val block: ValueCallback2<E>) :
        ErrorCallback {
        override fun onError(error: Any?) {
            @Suppress("UNCHECKED_CAST")
            block.invoke(error as E)
        }
    }
}

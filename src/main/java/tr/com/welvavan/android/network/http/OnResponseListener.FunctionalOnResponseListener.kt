package tr.com.welvavan.android.network.http

import functions.ValueCallback2

internal class OnResponseListener {
    /**
     * Adapts a plain callback to ResponseCallback, passing the response unchanged.
     */
    class FunctionalOnResponseListener<T>(private val block: ValueCallback2<T>) :
        ResponseCallback {
        @Suppress("UNCHECKED_CAST")
        override fun onResponse(response: Any?) {
            block.invoke(response as T)
        }
    }
}

package tr.com.welvavan.android.network.http

import functions.ValueCallback2

internal class OnResponseListener {
    /**
     * Adapts a plain callback to ResponseCallback, passing the response unchanged.
     */
    class FunctionalOnResponseListener<T>(private val block: ValueCallback2<T>) :
        ResponseCallback<T> {
        override fun onResponse(response: T) = block.invoke(response)
    }
}

/*
 * Adapts a lambda to ResponseCallback; the cast to erased T checks nothing, so a mismatched type
 * fails only when the lambda runs.
 */
package tr.com.welvavan.android.network.http


internal class OnResponseListener {
    class FunctionalOnResponseListener<T>(private val block: (T) -> Any?) :
        ResponseCallback {
        @Suppress("UNCHECKED_CAST")
        override fun onResponse(response: Any?) {
            block.invoke(response as T)
        }
    }
}

/*
 * Adapts a lambda to ErrorCallback, casting the untyped error to the lambda's parameter type
 * unchecked.
 */
package tr.com.welvavan.android.network.http


internal class OnErrorListener {
    class FunctionalOnErrorListener<E>(private val block: (E) -> Any?) :
        ErrorCallback {
        override fun onError(error: Any?) {
            @Suppress("UNCHECKED_CAST")
            block.invoke(error as E)
        }
    }
}

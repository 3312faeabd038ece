package tr.com.welvavan.android.network.http

/**
 * True when the call brought back a response; a failed call carries apiCallError instead.
 */
fun ResponseWrapper.isSuccess(): Boolean = apiResponse != null

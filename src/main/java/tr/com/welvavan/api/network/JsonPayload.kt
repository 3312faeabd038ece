package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.`JsonableKt$toJsonable$1`

class JsonPayload {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    var statusCode: Int = 0

    var converter: `JsonableKt$toJsonable$1`? = null
}

package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.JsonSerializable

class JsonPayload {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    var statusCode: Int = 0

    var converter: JsonSerializable? = null
}

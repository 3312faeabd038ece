package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.JsonSerializable
import tr.com.welvavan.android.network.api.ServerRoute

/**
 * The request builder every service call fills (through apiParams): token is the route path the
 * call goes to, statusCode its op code, converter its payload.
 */
class JsonPayload {

    /**
     * The route path; ServerRoute.DefaultRoute unless the block sets another.
     */
    var token: String = ServerRoute.DefaultRoute.route

    /**
     * -1 until the block sets the op code.
     */
    var statusCode: Int = -1

    var converter: JsonSerializable? = null
}

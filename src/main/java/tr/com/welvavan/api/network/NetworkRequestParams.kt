/*
 * Holds the op code, route path and optional JSON body for one network request.
 */
package tr.com.welvavan.api.network

import tr.com.welvavan.android.network.api.JsonSerializable

class NetworkRequestParams(
    val apiCode: Int,
    val path: String,
    val options: JsonSerializable?
) : RequestParams

package com.teldavia.user.data.datasource.remote.profile

import org.json.JSONObject
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

// Fills request params; variant selects route, opcode and body fields.
class ProfileRequestBuilder(
    private val first: String?,
    private val second: String?,
    private val variant: Int
) : (JsonPayload) -> Unit {

    override fun invoke(payload: JsonPayload) {
        // Any variant other than 0, 1 or 2, including negatives, falls through to the token and
        // device_id request.
        when (variant) {
            0 -> {
                payload.route = ServerRoute.DefaultRoute.route
                payload.opcode = 2000
                payload.converter = toJsonable(JSONObject().apply {
                    // A null email or mobile is left out, so both null gives an empty body.
                    val email = first
                    if (email != null) put("email", email)
                    val mobile = second
                    if (mobile != null) put("mobile", mobile)
                })
            }
            1 -> {
                payload.route = ServerRoute.AuthenticationRoute.route
                payload.opcode = 15
                payload.converter = toJsonable(JSONObject().apply {
                    // JSONObject.put with a null value drops the key, so a null field is absent
                    // rather than sent as null.
                    put("token", first)
                    put("otp", second)
                })
            }
            2 -> {
                payload.route = ServerRoute.AuthenticationRoute.route
                payload.opcode = 4
                payload.converter = toJsonable(JSONObject().apply {
                    put("email", first)
                    put("password", second)
                })
            }
            else -> {
                payload.route = ServerRoute.AuthenticationRoute.route
                payload.opcode = 21
                payload.converter = toJsonable(JSONObject().apply {
                    put("token", first)
                    put("device_id", second)
                })
            }
        }
    }
}

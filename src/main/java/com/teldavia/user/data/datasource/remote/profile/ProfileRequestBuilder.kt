/*
 * Acts as a payload-configuring function object. It is built with two strings and a variant
 * number. Invoking it writes token, statusCode and converter onto a JsonPayload. The two strings
 * are read as email/mobile, token/otp, email/password or token/device_id, depending on the
 * variant.
 */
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
        when (variant) {
            // Each null argument is skipped here, so with both null the body is an empty JSON
            // object.
            0 -> {
                payload.token = ServerRoute.DefaultRoute.route
                payload.statusCode = 2000
                payload.converter = JSONObject().apply {
                    val email = first
                    if (email != null) put("email", email)
                    val mobile = second
                    if (mobile != null) put("mobile", mobile)
                }.toJsonable()
            }
            1 -> {
                payload.token = ServerRoute.AuthenticationRoute.route
                payload.statusCode = 15
                payload.converter = JSONObject().apply {
                    // In org.json, put with a null value removes the key, so null arguments are
                    // also left out of the body here.
                    put("token", first)
                    put("otp", second)
                }.toJsonable()
            }
            2 -> {
                payload.token = ServerRoute.AuthenticationRoute.route
                payload.statusCode = 4
                payload.converter = JSONObject().apply {
                    put("email", first)
                    put("password", second)
                }.toJsonable()
            }
            else -> {
                payload.token = ServerRoute.AuthenticationRoute.route
                payload.statusCode = 21
                payload.converter = JSONObject().apply {
                    put("token", first)
                    put("device_id", second)
                }.toJsonable()
            }
        }
    }
}

/*
 * Acts as one function object with three behaviours chosen by kind, each reading captured as a
 * different type. Kind 1, made by the secondary constructor, fills an outgoing JsonPayload for the
 * authentication route from a user identifier. The other kinds forward a flag to a captured
 * function or turn an ApiResponse into tokens for a DefaultAuthTokenService. Every branch returns
 * Unit.
 */
package com.teldavia.ui.compose

import failure.AuthFailure
import org.json.JSONObject
import model.AuthTokensEntity
import tr.com.welvavan.android.auth.service.DefaultAuthTokenService
import tr.com.welvavan.android.network.api.ApiResponse
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

class AuthRequestHandler(private val kind: Int, private val captured: Any, private val isRetry: Boolean) : (Any?) -> Any {

    constructor(isRetry: Boolean, captured: String) : this(1, captured, isRetry)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Kind 0 passes the negated retry flag, so a handler built with isRetry true calls the
            // function with false.
            0 -> (captured as (Any?) -> Any?).invoke(!isRetry)
            1 -> (p1 as JsonPayload).apply {
                token = ServerRoute.AuthenticationRoute.route
                // Only the retry flag picks the status code: 6 on retry and 1 otherwise.
                statusCode = if (isRetry) 6 else 1
                this.converter = JSONObject().apply {
                    // Identifiers containing "+" are sent as a phone number, others as an e-mail address.
                    val (userName, acquiredBy) = if ((captured as String).contains("+")) {
                        "mobile" to captured
                    } else {
                        "email" to captured
                    }
                    put(userName, acquiredBy)
                }.toJsonable()
            }

            else -> {
                val tokenService = captured as DefaultAuthTokenService
                val response = p1 as ApiResponse
                // The let block always yields an entity, so the error callback runs only when
                // jsonExtraData is null. A missing key makes the org.json getters throw instead.
                response.jsonExtraData?.getJSONObject("data")?.let { json ->
                    val severTime = json.getString("server_time")
                    val accessTokenDuration = json.getString("access_token_duration")
                    tokenService.serverTimeManager.syncServerTime("$severTime;$accessTokenDuration")
                    AuthTokensEntity(
                        json.getString("access"),
                        json.getString("refresh"),
                        json.getLong("access_token_expire"),
                        10,
                        20,
                        isRetry
                    )
                }?.also {
                    tokenService.refreshCallback.invoke(it)
                } ?: tokenService.errorCallback.invoke(AuthFailure())
            }
        }
        return Unit
    }

}

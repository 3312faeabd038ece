/*
 * Builds the parameters for sending a push token: a request on the authentication route, marked by
 * status code 17, whose JSON body carries the app id and push token under the keys app_id and
 * push_token.
 */
package com.teldavia.user.data.datasource.remote.registration

import org.json.JSONObject
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.apiParams

class PushTokenRequest(
    val appId: Long,
    val pushToken: String,
) {
    operator fun invoke() = apiParams {
        token = ServerRoute.AuthenticationRoute.route
        statusCode = COMMENT_STATUS_CODE

        converter = JSONObject().apply {
            put(APP_ID, appId)
            put(PUSH_TOKEN, pushToken)
        }.toJsonable()
    }

    private companion object {
        const val COMMENT_STATUS_CODE = 17

        const val APP_ID = "app_id"
        const val PUSH_TOKEN = "push_token"
    }
}

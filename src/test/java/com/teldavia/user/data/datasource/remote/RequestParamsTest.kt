/*
 * Checks what apiParams and a PasswordOrOtpRequest build as NetworkRequestParams: the route path,
 * the apiCode and the JSON body. Both tests run on the plain JVM, with no Robolectric runner.
 */
package com.teldavia.user.data.datasource.remote

import app.card.dto.CardStatus
import com.teldavia.card.data.datasource.remote.CardUpdateParams
import com.teldavia.user.data.datasource.remote.registration.PasswordOrOtpRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.api.network.NetworkRequestParams
import tr.com.welvavan.api.network.apiParams

class RequestParamsTest {

    @Test
    fun aBlockThatSetsNoRouteGoesToTheDefaultRoute() {
        // The invoke of a CardUpdateParams serves as the builder block. Card id 5 and BLOCK become
        // "card_id" and a lower-case "status"; the 0 argument does not appear in the body.
        val params = apiParams(CardUpdateParams(5, 0, CardStatus.BLOCK)::invoke)

        assertEquals(ServerRoute.DefaultRoute.route, params.path)
        assertEquals(2026, params.apiCode)
        assertEquals("""{"card_id":5,"status":"block"}""", params.options!!.toJson().toString())
    }

    @Test
    fun theOtpRequestSendsItsTokenNotTheRoute() {
        // Invoking the request yields its params; the cast fails if it returns another type.
        val params = PasswordOrOtpRequest.Otp("challenge-token", "123456", isBack = true)() as NetworkRequestParams

        assertEquals(ServerRoute.AuthenticationRoute.route, params.path)
        assertEquals(7, params.apiCode)
        // Token and OTP travel as body fields, while the path stays the authentication route.
        assertEquals("challenge-token", params.options!!.toJson().getString("token"))
        assertEquals("123456", params.options!!.toJson().getString("otp"))
    }
}

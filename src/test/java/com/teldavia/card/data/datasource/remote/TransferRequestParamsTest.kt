/*
 * Checks that TransferRequestParams sends a transfer with the default route, API code 2025 and a
 * JSON body. The body must hold each TransferEntity field under its snake_case key.
 */
package com.teldavia.card.data.datasource.remote

import com.teldavia.card.data.datasource.remote.entity.transfer.TransferEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.api.network.apiParams

class TransferRequestParamsTest {

    @Test
    fun theTransferGoesAsOp2025WithTheEntityUnderItsJsonKeys() {
        val entity = TransferEntity(
            amount = 12550.0,
            description = "rent",
            reason = "commercial_payment",
            destinationProfileId = 42L,
            saveContact = true
        )
        // apiParams runs the request's invoke to collect its path, code and options.
        val params = apiParams(TransferRequestParams(entity)::invoke)

        assertEquals(ServerRoute.DefaultRoute.route, params.path)
        assertEquals(2025, params.apiCode)
        val body = params.options!!.toJson()
        // A delta of 0.0 means the amount has to come back exactly.
        assertEquals(12550.0, body.getDouble("amount"), 0.0)
        assertEquals("rent", body.getString("description"))
        assertEquals("commercial_payment", body.getString("reason"))
        // Camel-case properties appear under snake_case keys.
        assertEquals(42L, body.getLong("destination_profile_id"))
        assertEquals(true, body.getBoolean("save_contact"))
    }
}

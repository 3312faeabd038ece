package com.teldavia.card.data.datasource.remote

import com.google.gson.Gson
import com.teldavia.card.data.datasource.remote.entity.transfer.TransferEntity
import org.json.JSONObject
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

// Fills the API parameters of the transfer request. Op 2025 is the one free code in the card
// manager's block (2024 card list, 2026 status, 2027 PIN, 2028 balance, 2029 info).
internal class TransferRequestParams(
    val entity: TransferEntity,
) : (Any?) -> Any? {

    override fun invoke(params: Any?): Any? {
        val payload: JsonPayload = params as JsonPayload

        payload.statusCode = 2025

        // The body is the entity under its JSON keys: amount, description, reason,
        // destination_profile_id, save_contact.
        payload.converter = JSONObject(Gson().toJson(entity)).toJsonable()

        // The filled payload is the only output; callers always get Unit.
        return Unit
    }

}

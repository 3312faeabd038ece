/*
 * Acts as a function that fills the JsonPayload it is invoked with, setting the status code and a
 * JSON body of card_id plus the action's value. The caller gets Unit back and reads the filled
 * payload.
 */
package com.teldavia.card.data.datasource.remote

import app.card.dto.CardStatus
import org.json.JSONObject
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

// Fills the API parameters of a card update request: action 0 changes the card status,
// any other action sets a new PIN.
internal class CardUpdateParams(
    val cardId: Int,
    val action: Int,
    val value: Any,
) : (Any?) -> Any? {

    override fun invoke(params: Any?): Any? {
        // Throws ClassCastException unless the argument is a JsonPayload.
        val payload: JsonPayload = params as JsonPayload

        when (action) {

            0 ->

            {

                // Action 0 requires value to be a CardStatus, and its name is sent in lowercase.
                val status = value as CardStatus

                payload.statusCode = 2026


                val statusPayload = JSONObject()


                statusPayload.put("card_id", cardId)


                statusPayload.put("status", status.name.lowercase())


                payload.converter = statusPayload.toJsonable()


            }


            else ->

            {
                // Every other action, negatives included, requires a String PIN or the cast
                // throws.
                val pin = value as String


                payload.statusCode = 2027


                val pinPayload = JSONObject()


                pinPayload.put("card_id", cardId)


                pinPayload.put("new_pin", pin)


                payload.converter = pinPayload.toJsonable()


            }

        }

        return Unit
    }

}

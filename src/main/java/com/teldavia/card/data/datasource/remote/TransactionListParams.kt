/*
 * Fills the JsonPayload it is invoked with, setting a fixed status code and a JSON body of paging
 * fields, then returns Unit.
 */
package com.teldavia.card.data.datasource.remote

import org.json.JSONObject
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

// Fills the API parameters of the card transaction list request.
internal class TransactionListParams(
    val transactionType: String?,
    val limit: Int,
    val offset: Int,
) : (Any?) -> Any? {


    override fun invoke(params: Any?): Any? {
        val payload: JsonPayload = params as JsonPayload


        payload.statusCode =3024


        val transactionListPayload = JSONObject()


        // A null type leaves out the key entirely rather than sending a null value.
        transactionType?.let {

            transactionListPayload.put("transaction_type", it.lowercase())
        }

        // Limit and offset are sent exactly as given, with no range check.
        transactionListPayload.put("limit", limit)
        transactionListPayload.put("offset", offset)


        payload.converter = transactionListPayload.toJsonable()


        return Unit
    }

}

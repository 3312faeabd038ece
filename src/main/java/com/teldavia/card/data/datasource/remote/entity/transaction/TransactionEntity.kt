/*
 * Gson maps one transaction record from snake_case JSON keys; amount, fee and balance parse as
 * Double, while created_at stays raw text.
 */
package com.teldavia.card.data.datasource.remote.entity.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class TransactionEntity(

    @JsonKey("amount")
    val amount: Double,

    @JsonKey("created_at")
    val createdAt: String,

    @JsonKey("description")
    val description: String,

    @JsonKey("fee")
    val fee: Double,

    @JsonKey("public_status")
    val publicStatus: String,

    @JsonKey("source")
    val source: String,

    @JsonKey("balance")
    val balance: Double,

    @JsonKey("tx_type")
    val txType: String
)

package com.teldavia.card.data.datasource.remote.entity.transaction

import androidx.annotation.Keep
import z4.b_2

@Keep
data class TransactionEntity(

    @b_2("amount")
    val amount: Double,

    @b_2("created_at")
    val createdAt: String,

    @b_2("description")
    val description: String,

    @b_2("fee")
    val fee: Double,

    @b_2("public_status")
    val publicStatus: String,

    @b_2("source")
    val source: String,

    @b_2("balance")
    val balance: Double,

    @b_2("tx_type")
    val txType: String
)

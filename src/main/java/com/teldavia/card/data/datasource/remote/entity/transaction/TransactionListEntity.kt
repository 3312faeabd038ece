package com.teldavia.card.data.datasource.remote.entity.transaction

import androidx.annotation.Keep
import z4.b_2

@Keep
data class TransactionListEntity(

    @b_2("transactions")
    val transactions: List<TransactionEntity>,

    @b_2("limit")
    val limit: Int,

    @b_2("offset")
    val offset: Int,

    @b_2("total_count")
    val totalCount: Int
)

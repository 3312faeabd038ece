/*
 * One page of transactions parsed by Gson; limit, offset and total_count place this page within
 * the full list.
 */
package com.teldavia.card.data.datasource.remote.entity.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class TransactionListEntity(

    @JsonKey("transactions")
    val transactions: List<TransactionEntity>,

    @JsonKey("limit")
    val limit: Int,

    @JsonKey("offset")
    val offset: Int,

    @JsonKey("total_count")
    val totalCount: Int
)

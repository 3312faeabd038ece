/*
 * Gson-parsed reply that carries a new_status value and a result string.
 */
package com.teldavia.card.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class CardStatusEntity(

    @JsonKey("new_status")
    val newStatus: String,

    @JsonKey("result")
    val result: String
)

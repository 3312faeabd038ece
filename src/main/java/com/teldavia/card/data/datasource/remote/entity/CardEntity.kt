/*
 * Card parsed by Gson; only cardStatus is a var and can be reassigned after parsing.
 */
package com.teldavia.card.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class CardEntity(

    @JsonKey("card_status")
    var cardStatus: String,

    @JsonKey("id")
    val id: Int,

    @JsonKey("pan")
    val pan: String
)

/*
 * One page of cards parsed by Gson, with limit, offset and total_count telling where the page
 * sits.
 */
package com.teldavia.card.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class CardsEntity(

    @JsonKey("cards")
    val cards: List<CardEntity>,

    @JsonKey("limit")
    val limit: Int,

    @JsonKey("offset")
    val offset: Int,

    @JsonKey("total_count")
    val totalCount: Int,
)

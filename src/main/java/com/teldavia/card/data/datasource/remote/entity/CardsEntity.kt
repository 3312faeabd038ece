package com.teldavia.card.data.datasource.remote.entity

import z4.b_2

/**
 * limit, offset and totalCount are stored as received and never checked against cards.
 */
data class CardsEntity(

    @b_2("cards")
    val cards: List<CardEntity>,

    @b_2("limit")
    val limit: Int,

    @b_2("offset")
    val offset: Int,

    @b_2("total_count")
    val totalCount: Int,
)

package com.teldavia.card.data.datasource.remote.entity

import z4.b_2

/**
 * cardStatus is the only var, so changing it also changes equals and hashCode.
 */
data class CardEntity(

    @b_2("card_status")
    var cardStatus: String,

    @b_2("id")
    val id: Int,

    @b_2("pan")
    val pan: String
)

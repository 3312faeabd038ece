package com.teldavia.card.data.datasource.remote.entity

import z4.b_2

/**
 * Both fields are plain strings, and no allowed set of values is enforced here.
 */
data class CardStatusEntity(

    @b_2("new_status")
    val newStatus: String,

    @b_2("result")
    val result: String
)

package com.teldavia.card.data.datasource.remote.entity

import z4.b_2

/**
 * Two separate amounts; neither is derived from or checked against the other.
 */
data class BalanceEntity(
    @b_2("free")
    val free: Double,
    @b_2("freeze")
    val freeze: Double
)

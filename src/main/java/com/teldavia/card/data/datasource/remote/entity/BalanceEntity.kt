/*
 * Holds two amounts that Gson reads from the JSON keys "free" and "freeze".
 */
package com.teldavia.card.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class BalanceEntity(
    @JsonKey("free")
    val free: Double,
    @JsonKey("freeze")
    val freeze: Double
)

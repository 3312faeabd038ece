/*
 * Holds a transfer result as JSON fields, and JsonKey, an alias for SerializedName, keeps keys
 * like created_at and refId.
 */
package com.teldavia.card.data.datasource.remote.entity.transfer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is read-only and non-null, and createdAt stays a raw String.
 */
data class TransferResultEntity(
    @JsonKey("message") val message: String,
    @JsonKey("status") val status: String,
    @JsonKey("amount") val amount: Double,
    @JsonKey("created_at") val createdAt: String,
    @JsonKey("reason") val reason: String,
    @JsonKey("refId") val refId: String,
    @JsonKey("description") val description: String
)

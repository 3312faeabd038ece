/*
 * Holds a transfer's request fields for Gson, and JsonKey maps each property to its JSON key.
 */
package com.teldavia.card.data.datasource.remote.entity.transfer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only reason may be null, and every property is mutable.
 */
data class TransferEntity(
    @JsonKey("amount") var amount: Double,
    @JsonKey("description") var description: String,
    @JsonKey("reason") var reason: String?,
    @JsonKey("destination_profile_id") var destinationProfileId: Long,
    @JsonKey("save_contact") var saveContact: Boolean,
)

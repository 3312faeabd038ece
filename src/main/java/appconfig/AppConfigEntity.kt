/*
 * Top-level config record; features and support contact may be null, while update is declared
 * non-null.
 */
package appconfig

import com.google.gson.annotations.SerializedName as JsonKey

data class AppConfigEntity(
    val id: Long,

    @JsonKey("active_features")
    val activeFeatures: ActiveFeaturesEntity?,

    @JsonKey("support_contact")
    val supportContact: ConfigEntity?,

    @JsonKey("update")
    val update: UpdateEntity
)

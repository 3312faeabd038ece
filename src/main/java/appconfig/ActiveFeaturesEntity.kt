/*
 * Gson-mapped on/off flags for the registration and transfer features.
 */
package appconfig

import com.google.gson.annotations.SerializedName as JsonKey

data class ActiveFeaturesEntity(
    @JsonKey("registration")
    var registration: Boolean,

    @JsonKey("transfer")
    var transfer: Boolean
)

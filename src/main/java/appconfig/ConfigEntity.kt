/*
 * Gson-mapped holder for a single phone string under the phone key.
 */
package appconfig

import com.google.gson.annotations.SerializedName as JsonKey

data class ConfigEntity(
    @JsonKey("phone")
    var phone: String
)

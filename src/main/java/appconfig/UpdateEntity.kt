/*
 * Update prompt data parsed by Gson; only force, hasOffer and lastVersion are declared non-null,
 * while text, image and link may be absent.
 */
package appconfig

import com.google.gson.annotations.SerializedName as JsonKey

data class UpdateEntity(
    @JsonKey("action_title")
    var actionTitle: String?,

    @JsonKey("description")
    var description: String?,

    @JsonKey("force")
    var force: Boolean,

    @JsonKey("has_offer")
    var hasOffer: Boolean,

    @JsonKey("image")
    var image: String?,

    @JsonKey("last_version")
    var lastVersion: String,

    @JsonKey("link")
    var link: String?,

    @JsonKey("title")
    var title: String?
)

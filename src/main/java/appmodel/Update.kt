package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same fields as user.model.ApplicationInfoDto; changing one leaves the other unchanged.
 */
@Parcelize
data class Update(
    val actionTitle: String,
    val description: String,
    val hasOffer: Boolean,
    val isMandatory: Boolean,
    val image: String,
    val lastVersion: String,
    val link: String,
    val changelog: String,
    val isRequired: Boolean
) : Parcelable

package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same fields as appmodel.Update, but a separate type; edits don't carry over.
 */
@Parcelize
data class ApplicationInfoDto(
    val actionTitle: String,
    val description: String,
    val hasOffer: Boolean,
    val isMandatory: Boolean,
    val image: String,
    val lastVersion: String,
    val link: String,
    val changelog: String,
    val isRequired: Boolean
): Parcelable

/*
 * Parcelable update-offer data. Unlike Update, needUpdate here is immutable and must be supplied.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationInfoDto(
    val actionTitle: String?,
    val description: String?,
    val force: Boolean,
    val hasOffer: Boolean,
    val image: String?,
    val lastVersion: String,
    val link: String?,
    val title: String?,
    val needUpdate: Boolean
) : Parcelable

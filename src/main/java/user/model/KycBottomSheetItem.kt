/*
 * Parcelable selectable entry with title and id, and a nullable phonePrefix.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycBottomSheetItem(
    val title: String,
    val id: Int,
    val phonePrefix: String?
) : Parcelable

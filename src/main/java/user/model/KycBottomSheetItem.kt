package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * order is a separate Int; this class does not sort by it.
 */
@Parcelize
data class KycBottomSheetItem(
    val id: String,
    val order: Int,
    val title: String
) : Parcelable

package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * subtitle may be null; equality compares title, id and subtitle together.
 */
@Parcelize
data class KycBottomSheetItem(
    val title: String,
    val id: Int,
    val subtitle: String?
) : Parcelable

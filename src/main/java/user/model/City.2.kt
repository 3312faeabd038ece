package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the nested Province, so Province must stay Parcelable as well.
 */
@Parcelize
data class City(
    var id: Int,
    var latinName: String,
    val name: String,
    val province: Province,
) : Parcelable

package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The key is provinceId, not id as in City and Country.
 */
@Parcelize
data class Province(
    val provinceId: Int,
    val name: String,
    val latinName: String,
    val country: Country
) : Parcelable

package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * phonePrefix is a String, so leading symbols and zeros are kept.
 */
@Parcelize
data class Country(
    val id: Int,
    val name: String,
    val latinName: String,
    val phonePrefix: String
) : Parcelable

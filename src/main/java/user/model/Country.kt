package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * phonePrefix is a String, so leading symbols and zeros are kept. id and latinName are mutable;
 * changing them changes equals and hashCode of this data class.
 */
@Parcelize
data class Country(
    var id: Int,
    var latinName: String,
    val name: String,
    val phonePrefix: String,
) : Parcelable

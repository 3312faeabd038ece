package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * avatar and authToken are mutable and take part in data-class equality and hashing. They start
 * empty; the profile repository fills them for a favorite that has an avatar.
 */
@Parcelize
data class Favorite(
    var avatar: String = "",
    var authToken: String = "",
    val nationality: String = "",
    val identification: String = "",
    val email: String,
    val firstName: String,
    val id: Long,
    val lastName: String,
    val mobile: String,
) : Parcelable

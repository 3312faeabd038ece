package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * avatar and authToken are mutable and take part in data-class equality and hashing.
 */
@Parcelize
data class Favorite(
    var avatar: String,
    var authToken: String,
    val email: String,
    val firstName: String,
    val id: Long,
    val lastName: String,
    val mobile: String,
) : Parcelable

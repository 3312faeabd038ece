package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every field, so City must also be Parcelable.
 */
@Parcelize
data class Address(
    val address: String,
    val city: City,
    val id: Int,
    val district: String,
    val postalCode: String
) : Parcelable

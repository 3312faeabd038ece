package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every nested type, including Favorite and ProfileStatus, must be something Parcelize can write.
 */
@Parcelize
data class ProfileDto(
    val address: Address,
    val firstName: String,
    val middleName: String,
    val nationalCode: String,
    val email: String,
    val gender: String,
    val birthDate: Long,
    val mobileNumber: String,
    val occupation: Occupation,
    val userId: Int,
    val profileId: String,
    val favorites: List<Favorite>,
    val status: ProfileStatus
) : Parcelable

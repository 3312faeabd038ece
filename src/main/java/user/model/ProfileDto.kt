package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every nested type, including Favorite and ProfileStatus, must be something Parcelize can write.
 * Both occupation and occupationId are stored, and nothing here keeps them in agreement. Status
 * defaults to INACTIVE.
 */
@Parcelize
data class ProfileDto(
    var address: Address = Address(),
    var birthDate: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var mobile: String = "",
    val profileId: Long = 0,
    var nationalId: String = "",
    var occupation: Occupation = Occupation(),
    var occupationId: Int = 0,
    var passportNumber: String = "",
    val favorites: List<Favorite> = emptyList(),
    val status: ProfileStatus = ProfileStatus.INACTIVE
) : Parcelable

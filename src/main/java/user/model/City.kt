package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelling a City also writes its Province and that Province's Country.
 */
@Parcelize
data class City(
    val id: Int,
    val name: String,
    val latinName: String,
    val province: Province
) : Parcelable

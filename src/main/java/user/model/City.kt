/*
 * Parcelable city whose mutable id and latinName change its equality.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    var id: Int,
    var latinName: String,
    val name: String,
    val province: Province,
) : Parcelable

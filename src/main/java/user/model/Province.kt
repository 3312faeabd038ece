/*
 * Parcelable province inside a Country, with mutable id and latinName.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(
    var id: Int,
    var latinName: String,
    val name: String,
    val country: Country
) : Parcelable

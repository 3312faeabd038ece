/*
 * Parcelable postal address that nests a full City, Province and Country chain.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    var address: String,
    val city: City,
    var cityId: Int,
    val district: String,
    var postalCode: String,
) : Parcelable {
    /**
     * The no-arg form fills blank strings and zero ids all the way down the nested chain.
     */
    constructor() : this("", City(0, "", "", Province(0, "", "", Country(0, "", "", ""))), 0, "", "")
}

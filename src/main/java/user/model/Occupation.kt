/*
 * Parcelable occupation. Every field has a default, so Occupation() gives empty values.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Occupation(
    val abbr: String = "",
    val id: Int = 0,
    var title: String = ""
) : Parcelable

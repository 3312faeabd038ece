package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The key is occupationId, not id as in City or Address.
 */
@Parcelize
data class Occupation(
    val abbreviation: String,
    val occupationId: Int,
    val name: String
) : Parcelable

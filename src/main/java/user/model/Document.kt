/*
 * Parcelable record of a file's type, name, size and owning profile id, generated by Parcelize.
 */
package user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val contentType: String,
    val createdAt: String,
    val documentType: String,
    val fileName: String,
    val id: Long,
    val profileId: Int,
    val size: Int,
) : Parcelable

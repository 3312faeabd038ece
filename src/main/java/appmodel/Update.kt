package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The update the server announces in app-start-info; needUpdate is set after loading
 * (hasOffer or force).
 */
@Parcelize
data class Update(
    val actionTitle: String?,
    val description: String?,
    val force: Boolean,
    val hasOffer: Boolean,
    val image: String?,
    val lastVersion: String,
    val link: String?,
    val title: String?,
    val isShow: Boolean,
    var needUpdate: Boolean = false
) : Parcelable

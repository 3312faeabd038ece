/*
 * Carries the settings DefaultHybridClient applies to a WebView and makes them Parcelable through
 * a hand-written Parceler. write and create must use the same field order: a presence byte and
 * then the map, the activity name, two flag bytes, a presence byte and then the list, the user
 * agent and the last flag. Adding or reordering a field means changing both methods at the same
 * position.
 */
package tr.com.welvavan.android.hybrid.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HybridOptions(
    val additionalData: Map<String, Any>? = null,
    val activityName: String? = null,
    val zoomEnabled: Boolean = false,
    val fileAccessEnabled: Boolean = false,
    val geoAccessUrls: List<String>? = null,
    val userAgent: String? = null,
    val onPressHardwareBackward: Boolean = false
) : Parcelable {
    internal companion object : Parceler<HybridOptions> {
        override fun HybridOptions.write(parcel: Parcel, flags: Int) {
            // A 0 byte means null and nothing follows, so a null map and an empty map stay
            // distinct after a round trip.
            parcel.writeByte(if (additionalData == null) 0 else 1)
            if (additionalData != null) {
                parcel.writeMap(additionalData)
            }
            parcel.writeString(activityName)
            parcel.writeByte(if (zoomEnabled) 1 else 0)
            parcel.writeByte(if (fileAccessEnabled) 1 else 0)
            parcel.writeByte(if (geoAccessUrls == null) 0 else 1)
            if (geoAccessUrls != null) {
                parcel.writeList(geoAccessUrls)
            }
            parcel.writeString(userAgent)
            parcel.writeByte(if (onPressHardwareBackward) 1 else 0)
        }

        override fun create(parcel: Parcel): HybridOptions {
            // Any byte other than 1 is read as absent; map values are read with HashMap's class
            // loader.
            val additionalData = if (parcel.readByte().toInt() == 1) {
                val map = HashMap<String, Any>()
                parcel.readMap(map, HashMap::class.java.classLoader)
                map
            } else {
                null
            }
            val activityName = parcel.readString()
            // Flags are stored as 1 or 0, and any other byte reads back as false.
            val zoomEnabled = parcel.readByte().toInt() == 1
            val fileAccessEnabled = parcel.readByte().toInt() == 1
            // The list is read into a new ArrayList, with ArrayList's class loader passed for its
            // elements.
            val geoAccessUrls = if (parcel.readByte().toInt() == 1) {
                val list = arrayListOf<String>()
                parcel.readList(list, ArrayList::class.java.classLoader)
                list
            } else {
                null
            }
            val userAgent = parcel.readString()
            val onPressHardwareBackward = parcel.readByte().toInt() == 1
            // The arguments are positional and follow the constructor's declaration order.
            return HybridOptions(
                additionalData,
                activityName,
                zoomEnabled,
                fileAccessEnabled,
                geoAccessUrls,
                userAgent,
                onPressHardwareBackward
            )
        }
    }
}

/*
 * Holds the display and action fields of a push message. It is parsed from JSON by Gson and passed
 * between components as a Parcelable. Derived flags combine the boolean switches with whether
 * callToAction and buttonTitle are non-empty.
 */
package tr.com.welvavan.android.push.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class PushMessageContract(
    @JsonKey("type") val type: String,
    @JsonKey("title") val title: String,
    @JsonKey("body") val body: String,
    @JsonKey("button_title") val buttonTitle: String? = null,
    @JsonKey("call_to_action") val callToAction: String? = null,
    @JsonKey("is_deep_link") val isDeepLink: Boolean = false,
    @JsonKey("internal_browser") val internalBrowser: Boolean = false,
    @JsonKey("image") val image: String? = null
) : Parcelable {

    // Helper members with null safety
    fun isValidDeepLink(): Boolean = isDeepLink && !callToAction.isNullOrEmpty()

    /**
     * Both conditions must hold. For example, internalBrowser true with callToAction "" gives
     * false.
     */
    val shouldOpenInAppBrowser: Boolean
        get() = internalBrowser && hasCallToAction

    val hasCallToAction: Boolean
        get() = !callToAction.isNullOrEmpty()

    val shouldShowActionButton: Boolean
        get() = !buttonTitle.isNullOrEmpty() && hasCallToAction

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in Creator exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(title)
            writeString(body)
            writeString(buttonTitle)
            writeString(callToAction)
            // Booleans are stored as 1 or 0 and read back with readInt() != 0.
            writeInt(if (isDeepLink) 1 else 0)
            writeInt(if (internalBrowser) 1 else 0)
            writeString(image)
        }
    }

    class Creator : Parcelable.Creator<PushMessageContract> {
        override fun createFromParcel(parcel: Parcel): PushMessageContract {
            // Reads the fields in the order they were written. The first three must be non-null or
            // the !! throws.
            return PushMessageContract(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushMessageContract?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageContract> = Creator()

        fun fromJson(json: String): PushMessageContract? {
            return try {
                // Gson can leave non-null Kotlin properties null when a key is missing. The casts
                // to String? make those null checks real, so a JSON without "title" yields null.
                Gson().fromJson(json, PushMessageContract::class.java)
                    ?.takeIf { (it.type as String?) != null && (it.title as String?) != null && (it.body as String?) != null }
            } catch (e: Throwable) {
                // Any parse failure, including malformed JSON, becomes a null result instead of an
                // exception.
                null
            }
        }
    }
}

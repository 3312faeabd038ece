/*
 * Models a received push. fromMap builds it from a string-keyed data map, taking the contract from
 * the JSON in message_contract or rebuilding it from the flat keys. The model then travels as a
 * Parcelable with the contract written inline. isExpired reads the expiration string as epoch
 * seconds and compares it with the current time.
 */
package tr.com.welvavan.android.push.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PushModel(
    val title: String,
    val body: String? = null,
    val expiration: String,
    val messageContract: PushMessageContract,
    val bannerLink: String? = null,
    val buttonTitle: String? = null
) : Parcelable {

    // Helper method to check if push is expired
    fun isExpired(): Boolean {
        // Divides by 1000 to turn milliseconds into seconds, matching the unit of expiration.
        val currentTime = System.currentTimeMillis() / 1000
        // A missing or unparsable expiration becomes 0, which is always in the past. For example,
        // "abc" gives 0, so the push counts as expired, as does the "0" default from fromMap.
        val expirationTime = expiration.toLongOrNull() ?: 0L
        return currentTime > expirationTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(body)
            writeString(expiration)
            // The contract's fields are written inline between expiration and bannerLink. Creator
            // must therefore read them at the same point through PushMessageContract.CREATOR.
            messageContract.writeToParcel(this, flags)
            writeString(bannerLink)
            writeString(buttonTitle)
        }
    }

    class Creator : Parcelable.Creator<PushModel> {
        override fun createFromParcel(parcel: Parcel): PushModel {
            return PushModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                PushMessageContract.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushModel> = Creator()

        // Factory method building a PushModel from push data, null on failure
        fun fromMap(data: Map<String, String>?): PushModel? {
            // A null map gives null rather than a model with all defaults.
            if (data == null) return null

            // Missing title and expiration fall back to defaults. When message_contract is missing
            // or does not parse, the contract is rebuilt from the flat keys.
            return try {
                PushModel(
                    title = data["title"] ?: "Default Title",
                    body = data["body"],
                    expiration = data["expiration"] ?: "0",
                    messageContract = data["message_contract"]?.let { PushMessageContract.fromJson(it) }
                        ?: createDefaultMessageContract(data),
                    bannerLink = data["banner_link"],
                    buttonTitle = data["button_title"]
                )
            } catch (e: Exception) {
                e.message

                // Any exception while building the model makes fromMap return null.
                null
            }
        }

        // Create a default PushMessageContract if parsing fails
        private fun createDefaultMessageContract(data: Map<String, String>): PushMessageContract {
            // The type is always "notification", and body falls back to "" because the contract's
            // body is non-null, while the model's own body stays null. toBoolean is true only for
            // "true" in any case, so "1" or "yes" give false.
            return PushMessageContract(
                type = "notification",
                title = data["title"] ?: "Default Title",
                body = data["body"] ?: "",
                buttonTitle = data["button_title"],
                callToAction = data["call_to_action"],
                isDeepLink = data["is_deep_link"]?.toBoolean() ?: false,
                internalBrowser = data["internal_browser"]?.toBoolean() ?: false,
                image = data["image"]
            )
        }
    }
}

package transfer

import android.os.Parcel
import android.os.Parcelable
import com.teldavia.card.domain.model.transfer.`TransferDto$Creator`

/**
 * Fields go into the Parcel in a fixed order, and the creator must read them back in that same
 * order with matching types.
 */
data class TransferDto(
    val amount: Double,
    val description: String,
    val email: String,
    val mobile: String,
    val reason: CountryCode,
    var destinationProfileId: Long,
    var saveContact: Boolean,
    val selectedAvatar: Int
) : Parcelable {
    /**
     * The no-argument form fills neutral defaults. destinationProfileId and saveContact stay var
     * so they can be set afterwards.
     */
    constructor() : this(
        amount = 0.0,
        description = "",
        email = "",
        mobile = "",
        reason = CountryCode.COMMERCIAL_PAYMENT,
        destinationProfileId = 0L,
        saveContact = false,
        selectedAvatar = -1
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(description)
        dest.writeString(email)
        dest.writeString(mobile)
        // The enum travels as its constant name, so the reading side must map that name back to a
        // CountryCode constant.
        dest.writeString(reason.name)
        dest.writeLong(destinationProfileId)
        // The Boolean is encoded as the Int 1 or 0.
        dest.writeInt(if (saveContact) 1 else 0)
        dest.writeInt(selectedAvatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDto> = `TransferDto$Creator`()
    }
}

package transfer

import android.os.Parcel
import android.os.Parcelable
import com.teldavia.card.domain.model.transfer.`TransferResultDto$Creator`

data class TransferResultDto(
    val message: String,
    val status: TransferStatus,
    val amount: Double,
    val createdAt: String,
    val reason: String,
    val refId: String,
    val description: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This write order defines the parcel layout, and the creator must read the seven fields in
     * the same order. status is sent by its enum constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(status.name)
        dest.writeDouble(amount)
        dest.writeString(createdAt)
        dest.writeString(reason)
        dest.writeString(refId)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferResultDto> = `TransferResultDto$Creator`()
    }
}

/*
 * Parcelable transfer result, written field by field by writeToParcel and rebuilt by the separate
 * Creator class in the same order, so both must change together.
 */
package transfer

import android.os.Parcel
import android.os.Parcelable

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // Enum stored by constant name; createFromParcel's valueOf throws if that name no longer
        // exists.
        dest.writeString(status.name)
        dest.writeDouble(amount)
        dest.writeString(createdAt)
        dest.writeString(reason)
        dest.writeString(refId)
        dest.writeString(description)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up reflectively.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransferResultDto> = `TransferResultDto$Creator`()
    }
}

class `TransferResultDto$Creator` : Parcelable.Creator<TransferResultDto> {
    /**
     * Reads the seven fields in writeToParcel's order; status comes back from its constant name.
     */
    override fun createFromParcel(parcel: Parcel) = TransferResultDto(
        message = parcel.readString()!!,
        status = TransferStatus.valueOf(parcel.readString()!!),
        amount = parcel.readDouble(),
        createdAt = parcel.readString()!!,
        reason = parcel.readString()!!,
        refId = parcel.readString()!!,
        description = parcel.readString()!!
    )

    /**
     * Returns an all-null array of the requested size for the caller to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<TransferResultDto>(size)
}

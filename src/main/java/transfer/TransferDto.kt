package transfer

import android.os.Parcel
import android.os.Parcelable
import transfer.CountryCode
import transfer.TransferDto

class `TransferDto$Creator` : Parcelable.Creator<TransferDto> {
    /**
     * Read order must match write order. countryCode must hold a CountryCode name, or valueOf
     * throws. canResend is true for any nonzero int.
     */
    override fun createFromParcel(parcel: Parcel) = TransferDto(
        actionId = parcel.readDouble(),
        amount = parcel.readString(),
        currencyCode = parcel.readString(),
        destination = parcel.readString(),
        countryCode = CountryCode.valueOf(parcel.readString()!!),
        startTimeInSeconds = parcel.readLong(),
        canResend = parcel.readInt() != 0,
        status = parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<TransferDto>(size)
}

package com.teldavia.card.domain.model.transfer

import android.os.Parcel
import android.os.Parcelable
import transfer.CountryCode
import transfer.TransferDto
import transfer.TransferResultDto
import transfer.TransferStatus

class `TransferDto$Creator` : Parcelable.Creator<TransferDto> {
    /**
     * Read order must match TransferDto.writeToParcel: reason travels as its constant name and
     * saveContact as a nonzero int.
     */
    override fun createFromParcel(parcel: Parcel) = TransferDto(
        amount = parcel.readDouble(),
        description = parcel.readString()!!,
        email = parcel.readString()!!,
        mobile = parcel.readString()!!,
        reason = CountryCode.valueOf(parcel.readString()!!),
        destinationProfileId = parcel.readLong(),
        saveContact = parcel.readInt() != 0,
        selectedAvatar = parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<TransferDto>(size)
}

class `TransferResultDto$Creator` : Parcelable.Creator<TransferResultDto> {
    /** Read order must match TransferResultDto.writeToParcel; status travels as its constant name. */
    override fun createFromParcel(parcel: Parcel) = TransferResultDto(
        message = parcel.readString()!!,
        status = TransferStatus.valueOf(parcel.readString()!!),
        amount = parcel.readDouble(),
        createdAt = parcel.readString()!!,
        reason = parcel.readString()!!,
        refId = parcel.readString()!!,
        description = parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<TransferResultDto>(size)
}

package app.card.dto

import android.os.Parcel
import android.os.Parcelable
import app.card.dto.CardDto
import app.card.dto.UserCards

class `UserCards$Creator` : Parcelable.Creator<UserCards> {
    /**
     * Fields must be read in write order: the card count, that many cards, then the active,
     * inactive and blocked counts.
     */
    override fun createFromParcel(parcel: Parcel) = UserCards(
        virtualCards = List(parcel.readInt()) { CardDto.CREATOR.createFromParcel(parcel) },
        activeCount = parcel.readInt(),
        inactiveCount = parcel.readInt(),
        blockedCount = parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<UserCards>(size)
}

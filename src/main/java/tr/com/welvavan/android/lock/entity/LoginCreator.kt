package tr.com.welvavan.android.lock.entity

import android.os.Parcel
import android.os.Parcelable
import login.Login

class LoginCreator : Parcelable.Creator<Login> {
    override fun createFromParcel(source: Parcel): Login {
        // The long value comes first in the parcel but last in the constructor
        val longValue = source.readLong()
        // Parcel reads are sequential, so the two strings must be read in this order after the
        // long.
        return Login(
            source.readString(),
            source.readString(),
            longValue
        )
    }

    override fun newArray(size: Int): Array<Login?> {
        return arrayOfNulls(size)
    }
}

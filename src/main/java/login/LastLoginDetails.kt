package login

import android.os.Parcel
import android.os.Parcelable
import tr.com.welvavan.android.lock.entity.LastLoginDetailsCreator

/**
 * The last login details carried by a refresh result: a flag and two login records, written in
 * the order LastLoginDetailsCreator reads.
 */
class LastLoginDetails(val flag: Boolean, val first: Login, val second: Login) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (flag) 1 else 0)
        first.writeToParcel(dest, flags)
        second.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastLoginDetails> = LastLoginDetailsCreator()
    }
}

package login

import android.os.Parcel
import android.os.Parcelable
import tr.com.welvavan.android.lock.entity.LoginCreator

/**
 * One login record: two texts and a time. Written in the order LoginCreator reads: the time
 * first, then the two texts.
 */
class Login(val first: String?, val second: String?, val time: Long) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(first)
        dest.writeString(second)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Login> = LoginCreator()
    }
}

/*
 * Carries a dialog's title, message, tag and clearTop flag and writes them to an Android Parcel by
 * hand, so writeToParcel and Creator must handle the four fields in the same order.
 */
package tr.com.welvavan.android.dialog.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DialogParams(
    val title: String,
    val message: String,
    val tag: String,
    val clearTop: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParams> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(tag)
        // The flag is stored as an Int, 1 for true, and is read back as true for any non-zero
        // value.
        dest.writeInt(if (clearTop) 1 else 0)
    }

    class Creator : Parcelable.Creator<DialogParams> {
        override fun createFromParcel(parcel: Parcel) =
            DialogParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<DialogParams>(size)
    }
}

/*
 * Rebuilds LastLoginDetails from a Parcel by reading an int as a flag (non-zero means true), then
 * two Login values through Login.CREATOR.
 */
package tr.com.welvavan.android.lock.entity

import android.os.Parcel
import android.os.Parcelable
import login.LastLoginDetails
import login.Login

class LastLoginDetailsCreator : Parcelable.Creator<LastLoginDetails> {
    override fun createFromParcel(source: Parcel): LastLoginDetails {
        // Reads must follow the order the values were written, since a Parcel holds no field
        // names.
        return LastLoginDetails(
            source.readInt() != 0,
            Login.CREATOR.createFromParcel(source),
            Login.CREATOR.createFromParcel(source)
        )
    }

    override fun newArray(size: Int): Array<LastLoginDetails?> {
        return arrayOfNulls(size)
    }
}

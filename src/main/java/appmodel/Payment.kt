/*
 * Parcelable holder of one hasPayment flag for passing through a Parcel.
 */
package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
    val hasPayment: Boolean
) : Parcelable

/*
 * Parcelable pair of boolean feature flags, registration and transfer, for passing between Android
 * components.
 */
package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveFeatures(
    val registration: Boolean,
    val transfer: Boolean
) : Parcelable

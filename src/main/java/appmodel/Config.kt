/*
 * Parcelable wrapper around a single non-null phone string.
 */
package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Config(
    val phone: String
) : Parcelable

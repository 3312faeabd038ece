/*
 * Parcelable bundle of feature flags, config and update info, where only update is required to be
 * non-null.
 */
package appmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfig(
    val activeFeatures: ActiveFeatures?,
    val config: Config?,
    val update: Update
) : Parcelable

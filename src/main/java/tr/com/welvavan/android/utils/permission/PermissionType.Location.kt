/*
 * Binds the fine location permission string to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object Location : PermissionType(Manifest.permission.ACCESS_FINE_LOCATION)

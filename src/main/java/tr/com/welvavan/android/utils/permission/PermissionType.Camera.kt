/*
 * Binds the camera permission string to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object Camera : PermissionType(Manifest.permission.CAMERA)

/*
 * Binds the write external storage permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object WriteStorage : PermissionType(Manifest.permission.WRITE_EXTERNAL_STORAGE)

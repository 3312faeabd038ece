/*
 * Binds the read external storage permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object ReadStorage : PermissionType(Manifest.permission.READ_EXTERNAL_STORAGE)

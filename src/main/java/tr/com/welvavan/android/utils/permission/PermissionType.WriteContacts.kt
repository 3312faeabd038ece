/*
 * Binds the write contacts permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object WriteContacts : PermissionType(Manifest.permission.WRITE_CONTACTS)

/*
 * Binds the read contacts permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object ReadContacts : PermissionType(Manifest.permission.READ_CONTACTS)

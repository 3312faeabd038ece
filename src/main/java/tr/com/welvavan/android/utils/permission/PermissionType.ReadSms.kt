/*
 * Binds the read SMS permission string to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object ReadSms : PermissionType(Manifest.permission.READ_SMS)

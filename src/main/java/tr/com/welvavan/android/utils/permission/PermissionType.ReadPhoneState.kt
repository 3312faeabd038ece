/*
 * Binds the read phone state permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object ReadPhoneState : PermissionType(Manifest.permission.READ_PHONE_STATE)

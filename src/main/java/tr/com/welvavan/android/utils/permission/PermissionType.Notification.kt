/*
 * Binds the notification posting permission to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object Notification : PermissionType(Manifest.permission.POST_NOTIFICATIONS)

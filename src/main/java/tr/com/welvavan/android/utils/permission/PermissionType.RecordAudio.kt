/*
 * Binds the record audio permission string to a PermissionType singleton.
 */
package tr.com.welvavan.android.utils.permission

import android.Manifest
import permissions.PermissionType

data object RecordAudio : PermissionType(Manifest.permission.RECORD_AUDIO)

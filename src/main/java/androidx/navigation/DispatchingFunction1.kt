/*
 * Implements one callback whose behaviour is picked by caseIndex: navigation back-stack remapping,
 * a database call, a six-box code entry, content picking, camera and media-permission launching,
 * and filling a payload with old and new passwords. Each branch casts the three captured values to
 * its own types, so the constructor arguments must suit the chosen case, or invoke fails with a
 * ClassCastException.
 */
package androidx.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.core.content.ContextCompat
import androidx.room.support.AutoClosingRoomOpenHelper
import java.util.Objects
import launchers.launch
import org.json.JSONObject
import sqlite.SupportSQLiteDatabase
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

class DispatchingFunction1(
    val captured1: Any?,
    val caseIndex: Int,
    val captured2: Any?,
    val captured3: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any caseIndex outside 0 to 6, negative values included, falls to the last branch.
        return when (caseIndex) {
            0 -> {
                val host = captured1 as NavigatorHost
                val navigator  = captured2 as Navigator<NavDestination>
                val extras  = captured3 as Navigator.Extras?
                val entry = input as NavBackStackEntry
                val args = entry.backStackArgs
                // Returns null when the entry has no destination or when navigate yields no
                // target.
                val dest = entry.destination ?: return null
                val target = host.navigate(dest, args.toBundle(), navigator, extras) ?: return null
                // The entry is reused only when navigation lands on the same destination;
                // otherwise a new entry gets the target's default arguments merged in.
                if (target == dest) entry else host.state.createBackStackEntry(target, target.addInDefaultArgs(args.toBundle()))
            }
            1 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.runOnDatabase(
                    captured1 as String,
                    captured2 as String,
                    captured3 as Array<Any?>,
                    input as SupportSQLiteDatabase,
                )
            }
            2 -> {
                val code = captured1 as Array<String>
                val focusRequesters = captured2 as List<FocusRequester>
                val _current = captured3 as MutableState<Boolean>
                val idx = input as Int
                code[idx] = ""
                // The flag is true only when all cells joined give six characters, so clearing any
                // one-character cell turns it false.
                _current.value = (code.joinToString("")).length == 6
                // Focus steps back one box; the first box keeps focus.
                if (idx > 0) focusRequesters[idx - 1].requestFocus()
                Unit
            }
            3 -> {
                val focus = captured1 as FocusManager
                val code = captured2 as Array<String>
                val _current = captured3 as MutableState<Boolean>
                val pasted = input as String
                // Non-digits are dropped, so a paste like "12-34 56" yields "123456" and is
                // accepted.
                val digitsOnly =
                    pasted.filter { c ->
                        c.isDigit()
                    }
                // Any other digit count leaves the boxes untouched; code must hold at least six
                // cells.
                if (digitsOnly.length == 6) {
                    digitsOnly.forEachIndexed { i, d -> code[i] = d.toString() }
                    _current.value = true
                    focus.clearFocus(true)
                }
                Unit
            }
            4 -> {
                val ctx = captured1 as Context
                val onPicked = captured2 as (Any?) -> Any?
                val _error = captured3 as MutableState<Boolean>
                val uri = input as Uri?
                if (uri == null) {
                    _error.value = true
                } else {
                    // Read permission on the picked URI is persisted before onPicked sees it; a
                    // null URI only raises the error flag.
                    ctx.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )
                    onPicked(uri)
                }
                Objects.toString(uri)
                Unit
            }
            5 -> {
                val onLater = captured1 as () -> Any?
                val pendingPhotoUri = captured2 as Uri?
                val cameraLauncher = captured3 as ActivityResultLauncher<Uri>
                // A true result launches the camera with the pending URI if one exists; false
                // calls onLater.
                if (input as Boolean) pendingPhotoUri?.let(cameraLauncher::launch) else onLater()
                Unit
            }
            6 -> {
                val ctx = captured1 as Context
                val permissionLauncher = captured2 as ActivityResultLauncher<String>
                val cameraLauncher = captured3 as ActivityResultLauncher<Unit>
                // From Android 13 (TIRAMISU) on, image access uses READ_MEDIA_IMAGES; older
                // versions check READ_EXTERNAL_STORAGE.
                val mediaPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.READ_EXTERNAL_STORAGE
                val granted =
                    ContextCompat.checkSelfPermission(ctx, mediaPermission) ==
                        PackageManager.PERMISSION_GRANTED
                // The camera opens directly when the permission is held; otherwise the permission
                // request is launched.
                if (granted) cameraLauncher.launch() else permissionLauncher.launch(mediaPermission)
                Unit
            }
            else -> {
                val currentPassword = captured1 as String
                val newPassword    = captured2 as String
                val verificationCode = captured3 as String
                (input as JsonPayload).apply {
                    token = ServerRoute.AuthenticationRoute.getRoute()
                    statusCode = 5
                    converter = JSONObject().apply {
                        put("old_password", currentPassword)
                        put("new_password", newPassword)
                        put("access_token", verificationCode)
                    }.toJsonable()
                }
                Unit
            }
        }
    }
}

package com.teldavia.android.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.teldavia.strings.R

/**
 * Handles the results of the activity's file-chooser launchers.
 *
 * [kind] selects the result type:
 *   - [KIND_PERMISSION] — inspects the permission-result [Map]; launches the file picker when all
 *     requested permissions were granted, otherwise shows a message and cancels
 *     [SampleActivity.filePathCallback].
 *   - any other value — routes the chosen file URI into [SampleActivity.filePathCallback].
 */
internal class FileChooserCallback(
    private val activity: SampleActivity,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The permission launcher returns a Map of grants and the file launcher returns a Uri
            // or null, so kind must match the launcher.
            KIND_PERMISSION -> handlePermissionResult(result as Map<*, *>)
            else -> handleFileResult(result as Uri?)
        }
    }

    private fun handleFileResult(uri: Uri?) {
        if (uri != null) {
            try {
                // Keeps read access to the chosen file after the picker closes. A failure is
                // ignored and the URI is still delivered.
                activity.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (e: Exception) {
                // Ignored
            }
        }
        // A cancelled pick delivers null so the waiting chooser completes. Clearing the callback
        // afterwards keeps it from being answered twice.
        activity.filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        activity.filePathCallback = null
    }

    private fun handlePermissionResult(grants: Map<*, *>) {
        // An empty map means nothing was requested, so the picker opens directly.
        if (grants.isEmpty()) {
            activity.fileLauncher.launch(MIME_TYPE)
            return
        }
        var allGranted = true
        for (granted in grants.values) {
            // Only an explicit false counts as a denial.
            if (granted == false) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            activity.fileLauncher.launch(MIME_TYPE)
        } else {
            Toast.makeText(activity, activity.getString(R.string.permission_message), Toast.LENGTH_SHORT).show()
            activity.filePathCallback?.onReceiveValue(null)
        }
    }

    companion object {
        internal const val KIND_PERMISSION = 0
        internal const val KIND_FILE = 1
        private const val MIME_TYPE = "image/*"
    }
}

/*
 * Shows a bottom sheet for changing the profile photo, with a header, a close button, and two
 * options: take a photo or pick one from the gallery. Each path ends in onPhotoSelected. The
 * gallery pickers pass along whatever Uri they return, null included. The camera passes a
 * MediaStore Uri, and only when the capture succeeds. The camera path needs the CAMERA permission
 * first; when it is missing, the permission launcher's callback starts the capture after a grant.
 */
package app.lambda

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.teldavia.home.screen.compose.bottomsheet.closeIcon
import com.teldavia.ui.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette

// ===========================================================================
// Profile photo bottom sheets
// ===========================================================================

@Composable
fun PhotoChangeContent(
    modifier: Modifier,
    onPhotoSelected: (Uri?) -> Unit,
    onDismiss: () -> Unit
) {
    // The context is captured here so the lazy insert and the permission check can use it outside
    // composition.
    val context = LocalContext.current

    // MediaStore entry the camera writes the captured photo into, made on the first camera use so
    // that the gallery or a dismiss leaves no empty entry behind
    val tempImageUri by remember { lazy {
        // The ContentValues describe a new JPEG row in shared storage before any bytes are
        // written.
        val values = ContentValues().apply {
            // The millisecond timestamp gives each capture its own display name.
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "Teldavia_image_${System.currentTimeMillis()}.jpg"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH puts the file under Pictures/Teldavia on devices that support this
            // column.
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Teldavia")
        }
        // insert may return null, and every later use goes through ?.let, so the camera then
        // simply does not start.
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
    } }

    // The system photo picker returns null when the user backs out, and that null is passed
    // through to onPhotoSelected.
    val picturePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> onPhotoSelected(uri) }

    // This is the fallback picker, used with a MIME filter where the photo picker is unavailable.
    val documentPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> onPhotoSelected(uri) }

    // TakePicture writes into the given Uri and reports only success, so the Uri from the lazy
    // entry is what gets handed on.
    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> if (success) onPhotoSelected(tempImageUri) }

    // On denial nothing happens. On a grant, the capture starts just as the granted branch of the
    // click handler would.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { if (it) tempImageUri?.let { uri -> takePictureLauncher.launch(uri) } }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(top = PaddingTheme.LocalPadding.current.medium)
    ) {
        // The title takes most of the row through its weight, which keeps the close button at the
        // end.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.align(Alignment.Start).padding(start = 16.dp, end = 16.dp)) {
            Text(
                modifier = Modifier.padding(vertical = PaddingTheme.LocalPadding.current.extraSmall).weight(0.9f),
                text = "Profile Photo Change",
                style = AppTypography.LocalTypography.current.large,
                fontWeight = FontWeight.Bold,
                color = TeldaviaPalette.paletteLocal.current.blackLabel,
            )
            // Closing the sheet goes only through onDismiss, and no photo result is sent.
            IconButton(onClick = { onDismiss() }, modifier = Modifier.size(30.dp)) {
                closeIcon()
            }
        }

        Spacer(modifier = Modifier.height(PaddingTheme.LocalPadding.current.large))

        // Tapping this option creates the MediaStore entry on first use, because it reads
        // tempImageUri.
        ComposeComponents.SelectableOptionRow(
            "Take Photo",
            Modifier.fillMaxWidth().padding(
                top = PaddingTheme.currentPadding().little,
                end = PaddingTheme.currentPadding().medium,
                start = PaddingTheme.currentPadding().medium,
            ),
            R.drawable.ic_change_card_pin
        ) {
            // The permission is checked on every tap, because the user can revoke it between uses.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                tempImageUri?.let { uri -> takePictureLauncher.launch(uri) }
            } else {
                // The capture waits for the result callback of cameraPermissionLauncher.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        Spacer(modifier = Modifier.height(PaddingTheme.LocalPadding.current.small))

        // This option never touches tempImageUri, so the gallery path creates no MediaStore row.
        ComposeComponents.SelectableOptionRow(
            "Select from Gallery",
            Modifier.fillMaxWidth().padding(
                top = PaddingTheme.currentPadding().little,
                end = PaddingTheme.currentPadding().medium,
                start = PaddingTheme.currentPadding().medium,
            ),
            R.drawable.ic_card_block
        ) {
            // isPhotoPickerAvailable picks between the system photo picker and the GetContent
            // fallback.
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
                // ImageOnly limits the picker to images, which keeps video out of the profile
                // photo.
                picturePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                documentPickerLauncher.launch("image/*")
            }
        }

        // This bottom space is larger than the gaps between options, leaving room below the last
        // one.
        Spacer(modifier = Modifier.height(PaddingTheme.LocalPadding.current.extraLarge))
    }
}

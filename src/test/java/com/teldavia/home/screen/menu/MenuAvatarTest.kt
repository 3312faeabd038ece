/*
 * Renders MenuContent with a state whose avatar is a file Uri to a small all-red PNG. It then
 * draws the window into bitmaps frame by frame until the avatar's centre pixel turns red. NATIVE
 * graphics mode makes Robolectric really rasterise, so pixels can be read back. The avatar node is
 * found by its general_upload content description.
 */
package com.teldavia.home.screen.menu

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.menu.MenuScreenUiState
import com.teldavia.strings.R
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.theme.AppTheme
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The menu's profile header draws the photo the user just uploaded in place of the user icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuAvatarTest {

    @Test
    fun theHeaderShowsTheUploadedPhoto() {
        // An 8×8 ARGB bitmap filled red and written as a PNG at quality 100; PNG is lossless, so
        // the decoded centre stays exactly Color.RED.
        val photo = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { MenuContent(MenuScreenUiState(avatar = Uri.fromFile(photo)), {}, activity) } }
        ShadowLooper.idleMainLooper()
        // Keeps the node half of each clickable pair; its window bounds give the pixel to sample.
        val avatar = activity.window.decorView.clickableNodes().map { it.second }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(activity.getString(R.string.general_upload)) }

        // The image loads off the main thread and fades in: frames until its centre is drawn.
        val decor = activity.window.decorView
        var centre = 0
        // Up to 300 frames, each 16 ms of looper time plus a 10 ms real sleep, about 4.8 s
        // simulated and 3 s real, which leaves time for the background load and the fade.
        for (frame in 0 until 300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            // A fresh bitmap the size of the decor each frame; decor.draw renders the whole window
            // into it.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            centre = bitmap.getPixel(avatar.boundsInWindow.center.x.toInt(), avatar.boundsInWindow.center.y.toInt())
            if (centre == Color.RED) break
        }
        // Compared as hex strings so a failure shows the colour actually found, e.g. ffff0000 for
        // red.
        assertEquals(Integer.toHexString(Color.RED), Integer.toHexString(centre))
    }
}

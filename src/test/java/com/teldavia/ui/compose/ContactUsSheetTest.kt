/*
 * Shows ContactUsSheet in a fresh Robolectric activity and taps its options through their
 * semantics click actions. Each test then checks the intent the activity started and how many
 * times the sheet's action callback ran. showSheet returns the activity together with a getter for
 * that count, so each sheet keeps its own counter. The WhatsApp option depends on whether the
 * package manager finds WhatsApp's launcher activity: if it does, the chat opens, and if not, a
 * dialog offers the store link first.
 */
package com.teldavia.ui.compose

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.teldavia.strings.R
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactUsSheetTest {
    private fun showSheet(): Pair<ComponentActivity, () -> Int> {
        // Captured by both the sheet's callback and the returned getter, so the getter reads the
        // live count.
        var actions = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { ContactUsSheet(Modifier) { actions++ } } }
        // Lets the first composition finish before any clickable nodes are looked up.
        ShadowLooper.idleMainLooper()
        return activity to { actions }
    }

    private fun ComponentActivity.option(id: Int) =
        window.decorView.clickableNodes().single { it.first == getString(id) }.second

    @Test
    fun phoneDialsTheSupportNumber() {
        val (activity, actions) = showSheet()
        activity.option(R.string.general_phone).click()
        // nextStartedActivity returns the oldest intent not yet read, or null if none was started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:+900000000000", started.dataString)
        assertEquals(1, actions())
    }

    @Test
    fun whatsAppOpensTheChatWhenInstalled() {
        val (activity, actions) = showSheet()
        val app = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(activity.packageManager).apply {
            // Registers WhatsApp's activity with a launcher intent filter so the package manager
            // can resolve it.
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // hasWhatsApp is remembered on first composition, so the sheet is shown again after install.
        val (again, againActions) = showSheet()
        // Only the second sheet is tapped; the first activity's sheet is left untouched.
        again.option(R.string.general_whatsapp).click()
        val started = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://wa.me/+900000000000", started.dataString)
        assertEquals(1, againActions())
        // The first sheet's counter stays at 0, since none of its options was tapped.
        assertEquals(0, actions())
    }

    @Test
    fun whatsAppMissingAsksThenOpensTheStore() {
        val (activity, actions) = showSheet()
        activity.option(R.string.general_whatsapp).click()
        // Choosing WhatsApp without the app starts nothing until the dialog is confirmed.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's content sits in its own window, so its decor view is searched rather than
        // the activity's. The node chosen is the one whose merged text is exactly "WhatsApp".
        dialog.window!!.decorView.clickableNodes().single { it.first == "WhatsApp" }.second.click()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.whatsapp", started.dataString)
        // The callback runs once, after the store link is opened.
        assertEquals(1, actions())
    }
}

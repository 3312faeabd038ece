/*
 * Starts DeeplinkHandler with a VIEW intent for the app's custom scheme and checks what it starts
 * and what it leaves in a pending-deeplink holder. open installs a hook on the test application
 * that fills the handler's resolver, router and set-pending use case, and that use case writes to
 * this test's holder. After the activity is created and the main looper idled, the tests read the
 * started intent from the handler's shadow. The pending link is read through the get use case,
 * which also clears it.
 */
package com.teldavia.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.teldavia.android.HiltTestApp
import com.teldavia.android.presentation.MainActivity
import com.teldavia.android.resolver.DefaultActivityResolver
import com.teldavia.deeplink.data.repository.DeeplinkHolder
import com.teldavia.deeplink.device.handler.DeeplinkHandler
import com.teldavia.deeplink.device.manager.DeeplinkRouter
import com.teldavia.navigation.domain.model.Destination
import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.Deeplink
import deeplink.GetPendingDeeplinkUseCase
import deeplink.SetPendingDeeplinkUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A VIEW intent reaches DeeplinkHandler, which leaves its destination pending and opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class DeeplinkHandlerTest {
    private val app = RuntimeEnvironment.getApplication() as HiltTestApp
    /**
     * One holder per test instance, read back through the get and check use cases.
     */
    private val holder = DeeplinkHolder()

    private fun open(uri: String): DeeplinkHandler {
        // Set before buildActivity, so the hook is in place when the handler is created.
        app.injectDeeplink = { handler ->
            handler.activityResolver = DefaultActivityResolver()
            handler.deeplinkManager = DeeplinkRouter()
            handler.setPendingDeeplinkUseCase = SetPendingDeeplinkUseCase(holder)
        }
        val handler = Robolectric.buildActivity(DeeplinkHandler::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            .setup().get()
        // Runs work posted to the main looper, so anything the handler posts instead of doing in
        // onCreate is also seen.
        shadowOf(Looper.getMainLooper()).idle()
        return handler
    }

    @Test
    fun aCardsLinkIsPendingForHomeAndMainOpens() {
        val handler = open("teldavia://app/cards")

        assertEquals(MainActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
        // The cards path pends Home.Main with Cards as its sub-destination.
        assertEquals(Deeplink(Destination.Home.Main, Destination.Home.Cards), GetPendingDeeplinkUseCase(holder)())
        // Taken once: home opens it a single time.
        assertFalse(CheckHasPendingDeeplinkUseCase(holder)())
    }

    @Test
    fun anUnknownPathLeavesNothingPendingButStillOpensMain() {
        val handler = open("teldavia://app/unknown")

        assertEquals(MainActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
        // get returns null when nothing was set.
        assertNull(GetPendingDeeplinkUseCase(holder)())
    }
}

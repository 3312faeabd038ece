/*
 * Checks ParseDeeplinkUseCase's path table and the pending-deeplink round trip through a
 * DeeplinkHolder, without any activity. A parsed /transfer link has Home.Main as its destination
 * and Transfer as its sub-destination. Setting it makes check true, and one get returns it and
 * leaves check false.
 */
package com.teldavia.deeplink

import android.app.Application
import android.net.Uri
import com.teldavia.deeplink.data.repository.DeeplinkHolder
import com.teldavia.navigation.domain.model.Destination
import deeplink.CheckHasPendingDeeplinkUseCase
import deeplink.GetPendingDeeplinkUseCase
import deeplink.ParseDeeplinkUseCase
import deeplink.SetPendingDeeplinkUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkRouterTest {

    @Test
    fun deeplinkPathLandsOnItsDestinationAsPending() {
        val holder = DeeplinkHolder()
        // The !! makes an unparsed link fail here with a NullPointerException instead of later.
        val deeplink = ParseDeeplinkUseCase()(Uri.parse("teldavia://app/transfer"))!!
        SetPendingDeeplinkUseCase(holder)(deeplink)

        assertTrue(CheckHasPendingDeeplinkUseCase(holder)())
        val pending = GetPendingDeeplinkUseCase(holder)()!!
        assertEquals(Destination.Home.Main, pending.destination)
        assertEquals(Destination.Home.Transfer, pending.subDestination)
        assertFalse(CheckHasPendingDeeplinkUseCase(holder)())
    }

    @Test
    fun eachPathHasItsDestinationAndOthersNone() {
        val parse = ParseDeeplinkUseCase()
        // /menu maps to Profile, not to a destination named after the path.
        val expected = mapOf(
            "/home" to Destination.Home.Main,
            "/cards" to Destination.Home.Cards,
            "/transfer" to Destination.Home.Transfer,
            "/transactions" to Destination.Home.Transactions,
            "/menu" to Destination.Home.Profile
        )
        // The path is the assertion message, so a failure names the entry that mapped wrong.
        expected.forEach { (path, destination) ->
            assertEquals(path, destination, parse(Uri.parse("teldavia://app$path"))!!.subDestination)
        }
        // Matching is exact: a trailing slash turns a known path into no link at all.
        assertNull(parse(Uri.parse("teldavia://app/cards/")))
        assertNull(parse(Uri.parse("teldavia://app/unknown")))
    }
}

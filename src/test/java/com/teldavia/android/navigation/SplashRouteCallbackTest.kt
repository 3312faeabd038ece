/*
 * Runs SplashRouteCallback once per test against a local BankStubServer, with real key-value
 * storage and an auth repository and API factory built for that server. The navigator records
 * graph id, destination, popUpTo and singleTop for each navigate call, and a GlobalEvent listener
 * records ShowWebView events. Each test then checks which of the two the callback produced for one
 * stored state: intro not seen, intro seen without a token, or a saved unexpired token.
 */
package com.teldavia.android.navigation

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import bankstub.BankStubServer
import com.teldavia.navigation.domain.model.Destination
import model.AuthParentEntity
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.auth.repository.stubAuthTokenRepository
import tr.com.welvavan.android.network.api.stubApiFactory
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRouteCallbackTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * The API factory and auth repository below are both built on this storage, so values written
     * here are what the callback reads.
     */
    private val storage = KeyValueStorageImpl(
        application.getSharedPreferences("${application.packageName}_persist_preferences", Context.MODE_PRIVATE))
    private val apiFactory = stubApiFactory(application, storage, server)
    private val authRepository = stubAuthTokenRepository(application, storage, apiFactory, server)
    private val navigations = mutableListOf<List<Any?>>()
    private val webViews = mutableListOf<Any>()
    private val navigator = object : Navigator {
        override fun navigate(
            graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean,
            singleTop: Boolean, restoreState: Boolean, clearBackStack: Boolean, bundle: Bundle?, vararg args: String
        ) {
            // Only these four arguments are kept; saveState, restoreState, clearBackStack, bundle
            // and args go unchecked.
            navigations += listOf(graphId, destination, popUpTo, singleTop)
        }

        override fun navigateBack() = Unit
    }

    @After
    fun stop() {
        server.close()
    }

    private fun runSplashCallback() {
        // The listener is registered before the callback runs. idle() then runs the work the
        // callback posted to the main looper, so events and navigations are recorded before the
        // assertions.
        GlobalEvent.registerEvent(UtilsConstants.ShowWebView::class.java) { webViews += it }
        SplashRouteCallback(authRepository, storage, navigator).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFirstStartShowsTheIntro() {
        runSplashCallback()

        // Expected: one navigation on graph 1000 to the intro, popping up to the splash with
        // singleTop set.
        assertEquals(listOf(listOf(1000L, Destination.Intro, Destination.Splash, true)), navigations)
    }

    @Test
    fun withoutATokenSplashGivesWayToLogin() {
        storage.putBoolean("is_intro_seen", true)
        runSplashCallback()

        assertEquals(listOf(listOf(1000L, Destination.Registration.Login, Destination.Splash, true)), navigations)
        assertTrue(webViews.isEmpty())
    }

    @Test
    fun aValidTokenOpensTheWebView() {
        // The saved entity's value now + 300 lies five minutes ahead in epoch seconds. The
        // callback is expected to treat the token as valid and show the web view instead of
        // navigating.
        val now = System.currentTimeMillis() / 1000L
        authRepository.saveEntity(AuthParentEntity("act", "rft", now + 300, 10L, 20L))

        runSplashCallback()

        assertEquals(listOf<Any>(UtilsConstants.ShowWebView), webViews)
        assertTrue(navigations.isEmpty())
    }
}

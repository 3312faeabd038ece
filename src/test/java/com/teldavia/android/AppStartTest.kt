package com.teldavia.android

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import bankstub.BankStubServer
import com.teldavia.android.presentation.MainActivity
import java.util.concurrent.TimeUnit
import navigation.NavigationRouter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts as the OS starts it (the manifest's Application, then the launcher intent) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var server: BankStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BankStubServer(0)
            System.setProperty("teldavia.server_url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("teldavia.server_url")
            server.close()
        }
    }

    @Test
    fun showsSplashThenIntro() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is TeldaViaApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val navController = (activity.navigationService as NavigationRouter)
            .navigationManager.navigationRepository.routes[1000L]!!
        // The stub may answer before setup() returns, so the start route is read off the graph.
        assertEquals("splash", navController.graph.startDestinationRoute)

        // The splash reads app-start-info from the stub, then a first start (intro not seen, no token) goes to the intro.
        val end = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.route == "splash" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            Thread.sleep(16)
        }
        assertEquals("intro", navController.currentDestination?.route)
    }
}

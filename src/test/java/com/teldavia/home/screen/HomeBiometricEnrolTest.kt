/*
 * Calls the home biometric failure callback with an ErrorInfo of a chosen code and two lambdas,
 * then reads any started intent from the application's shadow. SDK 35 is pinned, which fixes the
 * platform level the enrol intent is checked on.
 */
package com.teldavia.home.screen

import android.app.Application
import app.model.ErrorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home biometric setup's failure: no biometric enrolled (code 1) opens the enrol settings, any other just closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class HomeBiometricEnrolTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /**
     * The first lambda records "login" and the second "clear", so calls shows which one ran; the
     * last argument is 4 every time.
     */
    private fun fail(code: Int) =
        HomeActionCallback(ErrorInfo("no biometric", code), app, { calls += "login" }, { calls += "clear" }, 4).invoke()

    @Test
    fun noEnrolledBiometricOpensTheEnrolSettings() {
        fail(1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.BIOMETRIC_ENROLL", intent.action)
        // The expected authenticators extra is 15; the 0 here is only the default if the extra
        // were missing.
        assertEquals(15, intent.getIntExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 0))
        assertEquals(listOf("login"), calls)
    }

    @Test
    fun anotherFailureOnlyClears() {
        fail(0)
        // nextStartedActivity is null when no activity was started.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("clear"), calls)
    }
}

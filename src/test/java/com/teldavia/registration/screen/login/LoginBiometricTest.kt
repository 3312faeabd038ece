/*
 * Checks biometric login on LoginScreenViewModel with the bank stub. An account with a PIN is
 * created, and a PIN login on the repository turns biometrics on; then a fresh ViewModel is built,
 * so it reads the stored biometric state when it is created. One test logs in with the finger from
 * the PIN page and lands on Home. The other revokes the account's biometric id on the stub, then
 * checks that the stored flag is cleared and no navigation happens.
 */
package com.teldavia.registration.screen.login

import android.app.Application
import android.hardware.biometrics.BiometricManager
import app.login.ui.LoginPage
import bankstub.BankStubServer
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil
import repository.PushTokenRepository
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.push.domain.usecase.GetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemoveFirebasePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenUseCase
import tr.com.welvavan.android.push.service.DefaultPushService

/**
 * Biometric login through LoginScreenViewModel as ViewModelCImpl builds it, against the stub server; a strong
 * biometric is enrolled (Robolectric's BiometricManager shadow) and the keystore is the stand-in in stubs/.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginBiometricTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val wiring = StubRegistrationWiring(BankStubServer(0), application)
    private val navigator = RecordingNavigator()

    init {
        // The install is marked registered, and the platform reports a usable biometric, before
        // any ViewModel is built.
        wiring.markInstallRegistered()
        Shadow.extract<ShadowBiometricManager>(application.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // One user with a mobile and a PIN; addUser returns the user whose id the PIN token is
        // issued for.
        wiring.server.state.run { setPin(issuePinToken(addUser("+989121112233", null, null).id()), "246801") }
    }

    /**
     * Built on demand, after each test's setup, since the assertion right after creation shows the
     * ViewModel reading storage when it is created; the push service uses the same storage.
     */
    private fun viewModel() = PushTokenRepository(wiring.storage).let { pushTokens ->
        LoginScreenViewModel(wiring.authUseCases(), navigator, wiring.storage, wiring.errorInfoConverter,
            DefaultPushService(GetPushTokenUseCase(pushTokens), RemovePushTokenUseCase(pushTokens), RemoveFirebasePushTokenUseCase()),
            Dispatchers.IO, wiring.biometricAuthenticator, wiring.platformConfigService)
    }

    @After
    fun stop() = wiring.close()

    /** A PIN login, then biometric turned on, as home's sheet does (off the main thread, which runs the client's replies). */
    private fun pinLoginAndTurnBiometricOn(): Any? {
        // setBiometric runs after loginWithPinCode in the same coroutine, so it acts on the
        // session the login just opened; its result is what the caller gets.
        val result = CoroutineScope(Dispatchers.IO).async {
            wiring.repository.loginWithPinCode("+989121112233", "246801")
            wiring.repository.setBiometric(true)
        }
        awaitUntil("biometric on") { result.isCompleted }
        // getCompleted is called only once isCompleted holds; it rethrows if the coroutine failed.
        return result.getCompleted()
    }

    @Test
    fun afterAPinLoginTurnedItOnThePinPageOffersTheFingerAndItLogsIn() {
        assertTrue(pinLoginAndTurnBiometricOn() is Either.Success<*>)
        // The contact saved by the PIN login is removed, so the final assertion shows the
        // biometric login wrote it again.
        wiring.storage.remove("is_email_or_phone_exist")

        val viewModel = viewModel()
        assertTrue(viewModel.readOnlyUiState.value.isEnableBiometric)
        // A number typed with a leading 0 ends up stored in its +98 form.
        viewModel.onEvent(LoginScreenEvent.RegisterEmailOrMobile("09121112233"))
        awaitUntil("the PIN page") { viewModel.readOnlyUiState.value.currentPage == LoginPage.PIN }
        viewModel.onEvent(LoginScreenEvent.LoginWithBiometric)
        awaitUntil("Home") { navigator.destinations.isNotEmpty() }

        assertEquals(listOf<Destination>(Destination.Home.Main), navigator.destinations)
        assertEquals("+989121112233", wiring.storage.getString("is_email_or_phone_exist"))
    }

    @Test
    fun aRevokedBiometricIdAnswers1010AndTurnsTheFlagOff() {
        pinLoginAndTurnBiometricOn()
        // Revoking on the stub leaves the device's flag on, so the next biometric login reaches
        // the server and is refused there.
        wiring.server.state.biometrics.revoke(wiring.server.state.userByContact("+989121112233")!!.id())

        val viewModel = viewModel()
        viewModel.onEvent(LoginScreenEvent.LoginWithBiometric)
        awaitUntil("the error") { viewModel.readOnlyUiState.value.verifyEmailError != null }

        // After the refusal the enable_biometric key is gone, biometricError stays false, and the
        // error is shown through verifyEmailError instead.
        assertNull(wiring.storage.get<Boolean>("enable_biometric"))
        assertFalse(viewModel.readOnlyUiState.value.biometricError)
        assertTrue(navigator.destinations.isEmpty())
    }
}

/*
 * Exercises LoginScreenViewModel against the bank stub through its events alone. The tests cover a
 * new mobile getting a code and setting a PIN, an existing account logging in by PIN, a missing
 * advertising id stopping the request, the server toggle, and Google sign-in through
 * LoginScreenGoogleSignInEffect with and without a device account. Events that reach the server
 * complete on Dispatchers.IO, so the tests poll with awaitUntil, while PIN entry answers at once.
 * The navigator records every destination, so counting them tells how many logins reached Home.
 */
package com.teldavia.registration.screen.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.login.ui.LoginPage
import bankstub.BankStubServer
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil
import repository.PushTokenRepository
import tr.com.welvavan.android.push.domain.usecase.GetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemoveFirebasePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenUseCase
import tr.com.welvavan.android.push.service.DefaultPushService

/** The login job through LoginScreenViewModel as ViewModelCImpl builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenViewModelTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val navigator = RecordingNavigator()
    private val viewModel: LoginScreenViewModel

    init {
        wiring.markInstallRegistered()
        val pushTokens = PushTokenRepository(wiring.storage)
        viewModel = LoginScreenViewModel(wiring.authUseCases(), navigator, wiring.storage, wiring.errorInfoConverter,
            DefaultPushService(GetPushTokenUseCase(pushTokens), RemovePushTokenUseCase(pushTokens), RemoveFirebasePushTokenUseCase()),
            Dispatchers.IO, wiring.biometricAuthenticator, wiring.platformConfigService)
    }

    private val state get() = viewModel.readOnlyUiState.value

    @After
    fun stop() = wiring.close()

    @Test
    fun aNewMobileGetsItsCodeSetsAPinAndRepeatsItThenGoesHome() {
        viewModel.onEvent(LoginScreenEvent.RegisterEmailOrMobile("09125556677"))
        awaitUntil("the code page") { state.currentPage == LoginPage.VERIFICATION }

        // Verification uses the token from the code step and the stub's last OTP for the +98 form
        // of the number.
        viewModel.onEvent(LoginScreenEvent.VerifyCode(state.token!!, wiring.server.state.lastOtp("+989125556677").code()))
        awaitUntil("the PIN page") { state.currentPage == LoginPage.PIN }
        // showSetPassword is on for an account with no PIN yet; the later Google test sees it off
        // once a PIN exists.
        assertTrue(state.showSetPassword)

        viewModel.onEvent(LoginScreenEvent.PinCode(state.currentEmailOrPhone, "135790"))
        assertEquals(LoginPage.REPEAT_PIN, state.currentPage)
        viewModel.onEvent(LoginScreenEvent.SetPinCode(state.token!!, state.pinCode!!))
        awaitUntil("Home") { navigator.destinations.isNotEmpty() }

        assertEquals(listOf<Destination>(Destination.Home.Main), navigator.destinations)
        // After login, the number is stored in +98 form under is_email_or_phone_exist.
        assertEquals("+989125556677", wiring.storage.getString("is_email_or_phone_exist"))
    }

    @Test
    fun anAccountWithAPinLogsInWithItAndAWrongPinShowsTheError() {
        wiring.server.state.addUser("+989121112233", "a@example.com", "A")
        // The PIN is set through a token issued for the user found by its mobile.
        wiring.server.state.setPin(wiring.server.state.issuePinToken(
            wiring.server.state.userByContact("+989121112233").id()), "246801")

        viewModel.onEvent(LoginScreenEvent.RegisterEmailOrMobile("09121112233"))
        awaitUntil("the PIN page") { state.currentPage == LoginPage.PIN }

        viewModel.onEvent(LoginScreenEvent.PinCode("+989121112233", "000000"))
        // A wrong PIN sets the error flag without navigating, and the same ViewModel still accepts
        // the right PIN afterwards.
        awaitUntil("the error") { state.error }
        assertTrue(navigator.destinations.isEmpty())

        viewModel.onEvent(LoginScreenEvent.PinCode("+989121112233", "246801"))
        awaitUntil("Home") { navigator.destinations.isNotEmpty() }
        assertEquals(listOf<Destination>(Destination.Home.Main), navigator.destinations)
    }

    @Test
    fun withoutAnAdvertisingIdTheMobileIsNotSentAndThePageIsUsableAgain() {
        val application = RuntimeEnvironment.getApplication()
        // commit rather than apply, so the empty advertising_id is written before the second
        // wiring below is built.
        application.getSharedPreferences("play_services_standin", Context.MODE_PRIVATE).edit().putString("advertising_id", "").commit()
        // This wiring is never marked registered; it is closed in the finally block together with
        // the watcher.
        val unregistered = StubRegistrationWiring(BankStubServer(0), application)
        val pushTokens = PushTokenRepository(unregistered.storage)
        val login = LoginScreenViewModel(unregistered.authUseCases(), navigator, unregistered.storage, unregistered.errorInfoConverter,
            DefaultPushService(GetPushTokenUseCase(pushTokens), RemovePushTokenUseCase(pushTokens), RemoveFirebasePushTokenUseCase()),
            Dispatchers.IO, unregistered.biometricAuthenticator, unregistered.platformConfigService)
        // Every loading value the flow emits is kept in a thread-safe list, because the unconfined
        // collector runs on whichever thread emits while the test polls from the main thread.
        val loading = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        val watch = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launch { login.readOnlyUiState.collect { loading += it.loading } }
        try {
            login.onEvent(LoginScreenEvent.RegisterEmailOrMobile("09125556677"))
            // Requires loading to have been true at some point and to be false now, so a page that
            // never started loading does not pass.
            awaitUntil("the page usable again") { true in loading && !login.readOnlyUiState.value.loading }
            assertEquals(LoginPage.EMAIL_OR_MOBILE, login.readOnlyUiState.value.currentPage)
        } finally {
            watch.cancel()
            unregistered.close()
        }
    }

    @Test
    fun changeServerClearsTheAppIdTogglesTheServerAndAsksForARestart() {
        viewModel.onEvent(LoginScreenEvent.ChangeServer)
        // Both the app_id removal and the serverChanged flag are polled together, because the
        // change is applied asynchronously.
        awaitUntil("the restart") { state.serverChanged && wiring.storage.getLong("app_id") == null }
        assertEquals(true, wiring.storage.get<Boolean>("server_env"))
    }

    @Test
    fun aGoogleSignInOfTheDeviceAccountSetsAPinThenGoesHomeAndLaterLogsInWithIt() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Sign-in trigger for the effect; the test sets it to true before every run.
        val signIn = mutableStateOf(true)
        val loading = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        val watch = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined).launch { viewModel.readOnlyUiState.collect { loading += it.loading } }
        // No Google account on the device: no token, so no sign-in call; the page is usable again.
        kotlinx.coroutines.runBlocking { LoginScreenGoogleSignInEffect(activity, viewModel::onEvent, signIn)() }
        awaitUntil("the page usable again") { true in loading && !state.loading }
        watch.cancel()
        assertEquals(LoginPage.EMAIL_OR_MOBILE, state.currentPage)

        // Adding a Google account to the shadow AccountManager gives the next run of the effect an
        // account to sign in with.
        shadowOf(AccountManager.get(activity.application)).addAccount(Account("ayla@example.com", "com.google"))
        signIn.value = true
        kotlinx.coroutines.runBlocking { LoginScreenGoogleSignInEffect(activity, viewModel::onEvent, signIn)() }
        awaitUntil("the PIN page") { state.currentPage == LoginPage.PIN }
        assertTrue(state.showSetPassword)
        assertEquals("ayla@example.com", state.currentEmailOrPhone)
        viewModel.onEvent(LoginScreenEvent.PinCode(state.currentEmailOrPhone, "135790"))
        viewModel.onEvent(LoginScreenEvent.SetPinCode(state.token!!, state.pinCode!!))
        awaitUntil("Home") { navigator.destinations.isNotEmpty() }
        // Google sign-in created the stub's user with the email only; no mobile is attached.
        assertEquals(null, wiring.server.state.userByContact("ayla@example.com").mobile())

        // The account now has a PIN: the next Google sign-in asks for it.
        signIn.value = true
        kotlinx.coroutines.runBlocking { LoginScreenGoogleSignInEffect(activity, viewModel::onEvent, signIn)() }
        // With a PIN already set, the page asks for it, seen as showSetPassword off once loading
        // ends.
        awaitUntil("the PIN page of an account with a PIN") { !state.showSetPassword && !state.loading }
        viewModel.onEvent(LoginScreenEvent.PinCode("ayla@example.com", "135790"))
        // Home was recorded once by the first sign-in, so a second destination means the PIN login
        // went through.
        awaitUntil("Home again") { navigator.destinations.size == 2 }
    }
}

/*
 * Walks ForgetPasswordScreenViewModel through its steps against the bank stub. The number is
 * registered, the one-time code the stub sent is read back from its state, and a new PIN is
 * entered twice; the result is then checked both in the navigator and in the stub's PIN records.
 * Network steps run on Dispatchers.IO, so the tests poll uiState with awaitUntil before sending
 * the next event, while PIN entry changes the state at once.
 */
package com.teldavia.registration.screen.forgetpassword

import android.app.Application
import app.login.ui.LoginPage
import bankstub.BankStubServer
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil
import java.util.concurrent.TimeUnit

/** The forget-password job through ForgetPasswordScreenViewModel as ViewModelCImpl builds it, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPasswordScreenViewModelTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val navigator = RecordingNavigator()
    private val viewModel = ForgetPasswordScreenViewModel(wiring.authUseCases(), navigator, wiring.storage,
        wiring.errorInfoConverter, Dispatchers.IO)
    /**
     * Getter, so each read sees the latest published state.
     */
    private val state get() = viewModel.uiState.value

    @After
    fun stop() = wiring.close()

    @Test
    fun theCodeLetsTheUserSetANewPinThenLoginTakesIt() {
        val stub = wiring.server.state
        val user = stub.addUser("+989121112233", null, "A")
        stub.setPin(stub.issuePinToken(user.id()), "111111")

        viewModel.onEvent(ForgetPasswordScreenEvent.RegisterEmail("+989121112233"))
        awaitUntil("the code step") { state.step == LoginPage.VERIFICATION }

        // The token comes from the state the code step set, and the code from the stub's last OTP
        // for that number.
        viewModel.onEvent(ForgetPasswordScreenEvent.VerifyCode(state.token!!, stub.lastOtp("+989121112233").code()))
        awaitUntil("the new PIN step") { state.step == LoginPage.PIN }
        viewModel.onEvent(ForgetPasswordScreenEvent.PinCode(state.email, "222222"))
        // Entering the PIN moves straight to the repeat step without waiting, and the state then
        // holds pinCode for the next event.
        assertEquals(LoginPage.REPEAT_PIN, state.step)
        viewModel.onEvent(ForgetPasswordScreenEvent.SetPinCode(state.token!!, state.pinCode!!))
        awaitUntil("Login") { navigator.destinations.isNotEmpty() }

        // Exactly one destination, Login, is recorded, and the stub now finds the account by the
        // new PIN.
        assertEquals(listOf<Destination>(Destination.Registration.Login), navigator.destinations)
        assertNotNull(stub.userByPin("+989121112233", "222222"))
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheCodeStep() {
        wiring.server.state.addUser("+989121112233", null, "A")
        viewModel.onEvent(ForgetPasswordScreenEvent.RegisterEmail("+989121112233"))
        awaitUntil("the code step") { state.step == LoginPage.VERIFICATION }

        viewModel.onEvent(ForgetPasswordScreenEvent.VerifyCode(state.token!!, "000000"))
        awaitUntil("the error") { state.isError }

        assertEquals(LoginPage.VERIFICATION, state.step)
        assertEquals(1001, state.error!!.code)
    }

    @Test
    fun aWrongCodeAfterTheCountdownLeavesResendAvailable() {
        wiring.server.state.addUser("+989121112233", null, "A")
        viewModel.onEvent(ForgetPasswordScreenEvent.RegisterEmail("+989121112233"))
        awaitUntil("the code step") { state.step == LoginPage.VERIFICATION }
        // Each poll advances virtual time by 121 seconds until canResend turns on; only the end of
        // the countdown is checked, not its length.
        awaitUntil("the end of the countdown") { ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS); state.canResend }

        viewModel.onEvent(ForgetPasswordScreenEvent.VerifyCode(state.token!!, "000000"))
        awaitUntil("the error") { state.isError }

        // The failed verify leaves canResend as the finished countdown set it.
        assertTrue(state.canResend)
    }
}

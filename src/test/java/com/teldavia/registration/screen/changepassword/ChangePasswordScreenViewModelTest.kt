package com.teldavia.registration.screen.changepassword

import android.app.Application
import app.ui.changepassword.PassCodeMode
import bankstub.BankStubServer
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registration.DefaultLoginWithPinCodeUseCase
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil

/** The change-password job through ChangePasswordScreenViewModel as ViewModelCImpl builds it, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordScreenViewModelTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val navigator = RecordingNavigator()
    private val stub = wiring.server.state
    private val viewModel: ChangePasswordScreenViewModel

    init {
        val user = stub.addUser("+989121112233", null, "A")
        stub.setPin(stub.issuePinToken(user.id()), "111111")
        runBlocking { withContext(Dispatchers.IO) { DefaultLoginWithPinCodeUseCase(wiring.repository)("+989121112233", "111111") } }
        viewModel = ChangePasswordScreenViewModel(wiring.authUseCases(), navigator, wiring.storage,
            wiring.errorInfoConverter, Dispatchers.IO)
    }

    private val state get() = viewModel.uiState.value

    @After
    fun stop() = wiring.close()

    @Test
    fun theCurrentPinThenTheNewOneTwiceChangesItAndOffersBiometrics() {
        assertEquals("+989121112233", state.email)
        viewModel.onEvent(ChangePasswordScreenEvent.CurrentPassword("111111"))
        viewModel.onEvent(ChangePasswordScreenEvent.NewPassword("222222"))
        assertEquals(PassCodeMode.REPEAT_NEW_PASS_CODE, state.currentPage)

        viewModel.onEvent(ChangePasswordScreenEvent.ChangePassword(state.currentPassword!!, state.newPassWord!!))
        awaitUntil("the biometric sheet") { state.showBiometricBottomSheet }

        assertNotNull(stub.userByPin("+989121112233", "222222"))
        assertNull(stub.userByPin("+989121112233", "111111"))
    }

    @Test
    fun aWrongCurrentPinShowsTheServersError() {
        viewModel.onEvent(ChangePasswordScreenEvent.CurrentPassword("999999"))
        viewModel.onEvent(ChangePasswordScreenEvent.NewPassword("222222"))
        viewModel.onEvent(ChangePasswordScreenEvent.ChangePassword("999999", "222222"))
        awaitUntil("the error") { state.error }

        assertEquals(1002, state.errorInfo!!.code)
        assertNotNull(stub.userByPin("+989121112233", "111111"))
    }
}

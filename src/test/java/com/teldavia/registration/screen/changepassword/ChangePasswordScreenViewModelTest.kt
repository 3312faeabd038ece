/*
 * Drives ChangePasswordScreenViewModel through its events against an in-process bank stub, after a
 * PIN login, so the change call runs as that user. The stub's state serves both as the server's
 * data and as the test's oracle: after a change, the new PIN must find the user and the old one
 * must not. The last test skips the ViewModel and renders ChangePasswordScreen from a fixed ui
 * state, to check that a biometric error reaches the sheet's text.
 */
package com.teldavia.registration.screen.changepassword

import android.app.Application
import app.model.ErrorInfo
import app.ui.changepassword.ChangePasswordScreenUiState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.changepassword.PassCodeMode
import bankstub.BankStubServer
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.compose.windows
import com.teldavia.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import registration.DefaultLoginWithPinCodeUseCase
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil

/** The change-password job through ChangePasswordScreenViewModel as ViewModelCImpl builds it, against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordScreenViewModelTest {
    /**
     * The wiring bundles the stub server with the repository, storage and use cases built on it;
     * stop() closes it after each test.
     */
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val navigator = RecordingNavigator()
    private val stub = wiring.server.state
    private val viewModel: ChangePasswordScreenViewModel

    init {
        // The PIN is set through a token that the stub issues for the new user's id.
        val user = stub.addUser("+989121112233", null, "A")
        stub.setPin(stub.issuePinToken(user.id()), "111111")
        // A real login with that PIN runs on the IO dispatcher and finishes before the ViewModel
        // is built, so the ViewModel starts with a session in place.
        runBlocking { withContext(Dispatchers.IO) { DefaultLoginWithPinCodeUseCase(wiring.repository)("+989121112233", "111111") } }
        viewModel = ChangePasswordScreenViewModel(wiring.authUseCases(), navigator, wiring.storage,
            wiring.errorInfoConverter, Dispatchers.IO)
    }

    /**
     * Getter rather than a stored value, so each assertion sees whatever the ViewModel has
     * published by then.
     */
    private val state get() = viewModel.uiState.value

    @After
    fun stop() = wiring.close()

    @Test
    fun theCurrentPinThenTheNewOneTwiceChangesItAndOffersBiometrics() {
        // The logged-in contact shows up in the email field even though it is a mobile number.
        assertEquals("+989121112233", state.email)
        viewModel.onEvent(ChangePasswordScreenEvent.CurrentPassword("111111"))
        viewModel.onEvent(ChangePasswordScreenEvent.NewPassword("222222"))
        // The current and new PIN events change the page without any wait, moving it to the repeat
        // step.
        assertEquals(PassCodeMode.REPEAT_NEW_PASS_CODE, state.currentPage)

        viewModel.onEvent(ChangePasswordScreenEvent.ChangePassword(state.currentPassword!!, state.newPassWord!!))
        // The change call runs on the IO dispatcher, so the test polls until the biometric sheet
        // is flagged.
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

        // The server's error arrives in errorInfo with code 1002, and the stub still holds the old
        // PIN.
        assertEquals(1002, state.errorInfo!!.code)
        assertNotNull(stub.userByPin("+989121112233", "111111"))
    }

    @Test
    fun aFailedBiometricSetupShowsItsErrorOnTheSheet() {
        val failed = ChangePasswordScreenUiState(PassCodeMode.REPEAT_NEW_PASS_CODE, showBiometricBottomSheet = true,
            biometricErrorInfo = ErrorInfo("No biometric is enrolled"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { ChangePasswordScreen(Modifier, MutableStateFlow(failed)) {} } }
        ShadowLooper.idleMainLooper()

        // Gathers the text of every semantics node from every window's Compose roots, after a
        // measure and layout pass, so text drawn in a separate window is included too.
        val texts = windows().flatMap { it.composeRoots() }.flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.contains("No biometric is enrolled"))
    }
}

package com.teldavia.registration.screen.changepassword

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.changepassword.PassCodeMode
import bankstub.BankStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.concurrent.TimeUnit

/** The change-password screen's three PIN pages send the current and the new PIN, and the stub takes the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordScreenTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val stub = wiring.server.state
    private val viewModel: ChangePasswordScreenViewModel
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        stub.setPin(stub.issuePinToken(stub.addUser("+989121112233", null, "A").id()), "111111")
        runBlocking { withContext(Dispatchers.IO) { DefaultLoginWithPinCodeUseCase(wiring.repository)("+989121112233", "111111") } }
        viewModel = ChangePasswordScreenViewModel(wiring.authUseCases(), RecordingNavigator(), wiring.storage,
            wiring.errorInfoConverter, Dispatchers.IO)
    }

    @After
    fun stop() = wiring.close()

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun boxes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return roots(activity.window.decorView).flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    /** Types the digits into the six boxes of the page shown. */
    private fun type(pin: String) = pin.forEachIndexed { index, digit ->
        // Lets the fade between two pages end first, so only the page shown has boxes.
        if (index == 0) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        boxes()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
    }

    @Test
    fun theCurrentAndTheNewPinReachTheStub() {
        activity.setContent { MaterialTheme { ChangePasswordScreen(Modifier, viewModel.uiState, viewModel::onEvent) } }

        type("111111")
        awaitUntil("the new PIN page") { viewModel.uiState.value.currentPage == PassCodeMode.NEW_PASS_CODE }
        type("222222")
        awaitUntil("the repeat page") { viewModel.uiState.value.currentPage == PassCodeMode.REPEAT_NEW_PASS_CODE }
        type("222222")
        awaitUntil("the biometric sheet") { viewModel.uiState.value.showBiometricBottomSheet }

        assertNotNull(stub.userByPin("+989121112233", "222222"))
        assertEquals(false, viewModel.uiState.value.error)
    }
}

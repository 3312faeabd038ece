/*
 * Renders ForgetPasswordScreen bound to a real ForgetPasswordScreenViewModel over the bank stub,
 * types a registered number into the first text field and taps Continue. The screen and the
 * ViewModel share only the uiState flow and the onEvent callback, so the test waits on the
 * ViewModel's step rather than on what is drawn.
 */
package com.teldavia.registration.screen.forgetpassword

import android.app.Application
import com.teldavia.ui.compose.composeRoots
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.login.ui.LoginPage
import bankstub.BankStubServer
import com.teldavia.strings.R
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil
import java.util.concurrent.TimeUnit

/** The forget-password screen's first page sends the account's number and the code page follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPasswordScreenTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    private val viewModel = ForgetPasswordScreenViewModel(wiring.authUseCases(), RecordingNavigator(), wiring.storage,
        wiring.errorInfoConverter, Dispatchers.IO)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun stop() = wiring.close()

    /**
     * Idles the main looper for 100 ms of virtual time before reading the tree, so recompositions
     * triggered by the last action have run; nodes are gathered from every Compose root under the
     * decor view.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity.window.decorView.composeRoots().flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    /**
     * Nodes whose text list holds an exact match for text; the comparison is equality, not
     * containment.
     */
    private fun withText(text: String) =
        nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun theNumberIsSentAndTheCodePageFollows() {
        // The account is registered on the stub first, so the request is for a known number.
        wiring.server.state.addUser("+989121112233", null, "A")
        activity.setContent { MaterialTheme { ForgetPasswordScreen(Modifier, viewModel.uiState, viewModel::onEvent) } }

        // The first node that accepts text is taken to be the number field.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+989121112233"))
        withText(activity.getString(R.string.general_continue)).first()
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Success is read from the ViewModel's step, and polled, because the request runs on the
        // IO dispatcher.
        awaitUntil("the code page") { viewModel.uiState.value.step == LoginPage.VERIFICATION }
    }
}

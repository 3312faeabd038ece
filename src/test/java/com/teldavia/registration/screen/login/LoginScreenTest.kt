/*
 * Renders LoginScreen in a FragmentActivity bound to a real LoginScreenViewModel over the bank
 * stub, and drives it through Compose semantics: setting text on the first field, tapping nodes by
 * their visible strings, and confirming dialogs. nodes() also reads a showing dialog's window,
 * since confirmation dialogs sit outside the activity's tree. Each test waits on the ViewModel's
 * currentPage, the navigator's recorded destinations or the stub's OTP record, because requests
 * run on the IO dispatcher.
 */
package com.teldavia.registration.screen.login

import android.app.Application
import com.teldavia.ui.compose.composeRoots
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.login.ui.LoginPage
import bankstub.BankStubServer
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import com.teldavia.strings.R
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import registration.RecordingNavigator
import registration.StubRegistrationWiring
import registration.awaitUntil
import repository.PushTokenRepository
import tr.com.welvavan.android.push.domain.usecase.GetPushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemoveFirebasePushTokenUseCase
import tr.com.welvavan.android.push.domain.usecase.RemovePushTokenUseCase
import tr.com.welvavan.android.push.service.DefaultPushService
import java.util.concurrent.TimeUnit

/** The login screen's mobile page sends the typed number and shows the code page once the ViewModel answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {
    private val wiring = StubRegistrationWiring(BankStubServer(0), RuntimeEnvironment.getApplication())
    /**
     * The push token repository shares the wiring's storage, so the push service and the ViewModel
     * see the same keys.
     */
    private val pushTokens = PushTokenRepository(wiring.storage)
    private val navigator = RecordingNavigator()
    private val viewModel = LoginScreenViewModel(wiring.authUseCases(), navigator, wiring.storage,
        wiring.errorInfoConverter,
        DefaultPushService(GetPushTokenUseCase(pushTokens), RemovePushTokenUseCase(pushTokens), RemoveFirebasePushTokenUseCase()),
        Dispatchers.IO, wiring.biometricAuthenticator, wiring.platformConfigService)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stop() = wiring.close()

    /**
     * Idles 100 ms of virtual time, then takes nodes from the latest dialog, only if it is still
     * showing, followed by the activity's nodes; dialog nodes come first, so a first() match
     * prefers a dialog's buttons.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return (listOfNotNull(dialog) + activity.window.decorView).flatMap { it.composeRoots() }.flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    /**
     * Taps the first node that both shows exactly this text and has a click action, which passes
     * over plain labels with the same words.
     */
    private fun tap(text: String) = nodes().first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && node.config.getOrNull(SemanticsActions.OnClick) != null
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theMobilePageSendsTheNumberAndTheCodePageFollows() {
        activity.setContent { MaterialTheme { LoginScreen(Modifier, viewModel.readOnlyUiState, viewModel::onEvent) } }

        // The first text-accepting node is taken as the mobile field; the number is typed with a
        // leading 0.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("09125556677"))
        val send = activity.getString(R.string.registration_mobile_button_title)
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == send } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil("the code page") { viewModel.readOnlyUiState.value.currentPage == LoginPage.VERIFICATION }
        // The stub recorded a six-digit code under the +98 form of the typed number.
        assertEquals(6, wiring.server.state.lastOtp("+989125556677").code().length)
        // The screen asked the system for the notification permission (API 33+).
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun thePinPageOffersForgotPasscodeAndChangeUserThroughTheirDialogs() {
        // A user with a PIN exists, so entering its number leads to the PIN page rather than the
        // code page.
        wiring.server.state.run { setPin(issuePinToken(addUser("+989121112233", null, null).id()), "246801") }
        activity.setContent { MaterialTheme { LoginScreen(Modifier, viewModel.readOnlyUiState, viewModel::onEvent) } }
        // The number is sent through the ViewModel directly; only the dialogs are driven through
        // the screen.
        viewModel.onEvent(LoginScreenEvent.RegisterEmailOrMobile("09121112233"))
        awaitUntil("the PIN page") { viewModel.readOnlyUiState.value.currentPage == LoginPage.PIN }

        // Forgot passcode opens a dialog, and confirming it records the ForgetPassword
        // destination.
        tap(activity.getString(R.string.registration_pin_code_view_title_forget_pin))
        tap(activity.getString(R.string.general_confirm))
        assertEquals(listOf<Destination>(Destination.Registration.ForgetPassword), navigator.destinations)

        // Change user also asks for confirmation, after which the ViewModel returns to the mobile
        // page; this is polled rather than asserted at once.
        tap(activity.getString(R.string.registration_pin_code_view_change_user_title))
        tap(activity.getString(R.string.general_confirm))
        awaitUntil("the mobile page") { viewModel.readOnlyUiState.value.currentPage == LoginPage.EMAIL_OR_MOBILE }
    }
}

/*
 * Draws the login screen in Compose and turns user actions into LoginScreenEvent values passed to
 * onEvent. LoginScreen collects LoginScreenUiState from a StateFlow and keeps local flags that
 * open confirmation dialogs. It starts keyed effects for Google sign-in, biometric login, the web
 * view and server change, and these read the latest state through a rememberUpdatedState holder. A
 * biometric prompt built by createBiometricPrompt reports success as LoginWithBiometric. The
 * Google helpers ask Credential Manager for an ID token, retrying with every device account when
 * no authorized one exists, and return the token and its email claim, or two nulls on failure.
 */
package com.teldavia.registration.screen.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.compose.ContactUsBottomSheet
import com.teldavia.ui.compose.error.ErrorConfiguration
import com.teldavia.ui.compose.error.ErrorDialog
import com.teldavia.ui.compose.error.useErrorHandler
import com.teldavia.ui.theme.LocalTeldaviaPalette
import kotlinx.coroutines.flow.StateFlow
import app.login.ui.LoginPage
import app.login.ui.LoginScreenUiState
import androidx.compose.runtime.rememberUpdatedState
import com.teldavia.registration.screen.changepassword.ChangePasswordPageContent
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.AppGlobals
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Asks for the notification permission at most once while this composable stays in composition;
 * the user's answer is not read.
 */
@Composable
fun RequestNotificationPermission() {
    val context = LocalContext.current
    // The launcher is registered on every composition, outside the version check, so the set of
    // remembered slots stays the same whichever branch runs.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { }
    )

    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
    // versions nothing is requested.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        val hasNotifPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        if (!hasNotifPermission) {
            // The launch runs in SideEffect because an activity result launcher may not be
            // launched during composition itself. The flag keeps it to the first composition in
            // which the permission is missing.
            val asked = remember { mutableStateOf(false) }
            SideEffect {
                if (!asked.value) {
                    asked.value = true
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}

/**
 * Collects the login state and draws its parts: a header image, the current login page with a
 * cross-fade, a row of links and the terms text. It also shows dialogs chosen by local flags, and
 * every confirmed choice ends in an onEvent call.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    uiState: StateFlow<LoginScreenUiState>,
    onEvent: (LoginScreenEvent) -> Unit
) {
    val state by uiState.collectAsState()
    // Long-running effects and the remembered page content read this holder, so they see the
    // newest state, not the value captured when they were launched.
    val uiStateHolder = rememberUpdatedState(state)
    val activity = LocalActivity.current as Activity
    val context = LocalContext.current

    val fragmentActivity = LocalActivity.current as FragmentActivity


    // These flags use remember, not rememberSaveable, so an open dialog closes when the activity
    // is recreated.
    val showContactUsDialog = remember {
        mutableStateOf(false)
    }
    val showWebviewDialog = remember {
        mutableStateOf(false)
    }
    val finishActivity = remember {
        mutableStateOf(false)
    }
    val showDialog = remember {
        mutableStateOf(false)
    }
    val showNewServerDialog = remember {
        mutableStateOf(false)
    }
    val showForgetDialog = remember {
        mutableStateOf(false)
    }
    val loginWithGoogle = remember { mutableStateOf(false) }
    // The effect restarts only when the flag value changes; tapping the Google link again while it
    // is already true does not start a second sign-in.
    LaunchedEffect(loginWithGoogle.value) { LoginScreenGoogleSignInEffect(activity, onEvent, loginWithGoogle)() }

    val cancelString = stringResource(R.string.general_cancel)
    val biometricTitle = stringResource(R.string.registration_biometric_title)
    val biometricSubTitle = stringResource(R.string.registration_biometric_sub_title)
    // Configure your Biometric Prompt (authUI)
    val biometricPrompt = remember {
        // BiometricPrompt requires negative button text when device-credential fallback is not
        // allowed; build() throws without it.
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(biometricTitle)
            .setSubtitle(biometricSubTitle)
            .setNegativeButtonText(cancelString)
            .build()
    }

    // Keyed on the activity, so a recreated activity gets a prompt bound to itself. Only success
    // is routed on, as LoginWithBiometric, and the authentication result is dropped.
    val promptWrapper = remember(fragmentActivity) {
        createBiometricPrompt(
            activity = fragmentActivity,
            onError = { _, _ -> },
            onSuccess = { onEvent(LoginScreenEvent.LoginWithBiometric) },
            onFailed = { }
        )
    }

    LaunchedEffect(state) {
    }

    // Relaunched on each page change, so the biometric effect is evaluated again for every page
    // the user reaches.
    LaunchedEffect(state.currentPage) {
        LoginScreenBiometricEffect(promptWrapper, biometricPrompt, uiStateHolder)()
    }

    LaunchedEffect(state.showWebView) {
        // The flag is nullable, so null counts as false. Because the effect is keyed on the value,
        // the event is sent once per change to true, not on every recomposition.
        if (state.showWebView == true) {
            AppGlobals.globalEvent.send(UtilsConstants.ShowWebView)
        }
    }

    // After a server change the app restarts on the launcher activity.
    LaunchedEffect(state.serverChanged) { LoginScreenRestartEffect(context, uiStateHolder)() }

    // The server is changed only after the user confirms; the dialog closes before ChangeServer is
    // sent.
    if (showNewServerDialog.value) {
        val title = stringResource(R.string.home_profile_change_server)
        val message = stringResource(R.string.home_profile_change_server_description)
        ErrorDialog(
            title = title,
            message = message,
            onNegativeClicked = { showNewServerDialog.value = false },
            onPositiveClicked = {
                showNewServerDialog.value = false
                onEvent(LoginScreenEvent.ChangeServer)
            },
            onDismissRequest = { showNewServerDialog.value = false }
        )
    }

    RequestNotificationPermission()

    LaunchedEffect(finishActivity.value) {
        if (finishActivity.value) {
            activity.finish()
        }
    }

    // Shown only while the state carries a verification error, with the general error text as its
    // title configuration.
    state.verifyEmailError?.let { useErrorHandler(it, ErrorConfiguration(stringResource(R.string.general_error))) }


    if (showContactUsDialog.value) {
        ContactUsBottomSheet(Modifier, onPhoneClick = null) {
            showContactUsDialog.value = false
        }
    }

    if (showWebviewDialog.value) {
        WebViewBottomSheet(
            Modifier,
            {
                showWebviewDialog.value = false
                AppGlobals.globalEvent.send(UtilsConstants.ShowWebView)
            },
            {
                showWebviewDialog.value = false
            }
        )
    }

    // Confirming closes the dialog, then sends ForgotPinCode; cancelling or dismissing only closes
    // it.
    if (showForgetDialog.value) {
        ErrorDialog(
            title = stringResource(R.string.registration_forget_password_title),
            message = stringResource(R.string.registration_forget_password_description_bottom_sheet),
            onNegativeClicked = { showForgetDialog.value = false },
            onPositiveClicked = {
                showForgetDialog.value = false
                onEvent(LoginScreenEvent.ForgotPinCode)
            },
            onDismissRequest = { showForgetDialog.value = false }
        )
    }

    // The change-user dialog reuses the logout message, and confirming sends Logout.
    if (showDialog.value) {
        val title = stringResource(R.string.registration_pin_code_view_change_user_title)
        val message = stringResource(R.string.home_profile_logout_dialog_message)
        ErrorDialog(
            title = title,
            message = message,
            onNegativeClicked = { showDialog.value = false },
            onPositiveClicked = {
                showDialog.value = false
                onEvent(LoginScreenEvent.Logout)
            },
            onDismissRequest = { showDialog.value = false }
        )
    }


    // Weighted children share the height left after the link row and terms box are measured, in
    // the ratio 0.35 to 0.6. For example, with 950 dp left, the image gets 350 dp and the page 600
    // dp.
    Column(
        modifier = modifier,
        verticalArrangement= Arrangement.Top,
        horizontalAlignment= Alignment.Start
    ) {
        val image = painterResource(UiR.drawable.login)
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(0.35f),
            contentScale = ContentScale.FillBounds
        )

        Box(modifier = Modifier.fillMaxWidth().weight(0.6f)) {
            // Only a change of currentPage starts the cross-fade; other state changes recompose
            // the shown page in place.
            AnimatedContent(
                targetState = state.currentPage,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "loginContent"
            ) {
                // kind 2: the login pages, drawn from the current state.
                remember(uiStateHolder, onEvent) {
                    // The remembered value is a composable lambda, invoked right away with the
                    // animation scope and the target page. The cast lets only LoginScreenEvent
                    // values reach onEvent; any other event type would throw ClassCastException.
                    ChangePasswordPageContent(2, uiStateHolder) { onEvent(it as LoginScreenEvent) }
                }(this, it)
            }
        }

        // The links under the page: contact us and change server on every page; Google sign-in on the
        // mobile-number page; on the PIN page of an account that has a PIN, forgot passcode and change
        // user, each through its dialog.
        FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { showContactUsDialog.value = true }) { Text(stringResource(R.string.contact_us_title)) }
            TextButton(onClick = { showNewServerDialog.value = true }) { Text(stringResource(R.string.home_profile_change_server)) }
            if (state.currentPage == LoginPage.EMAIL_OR_MOBILE) {
                TextButton(onClick = { loginWithGoogle.value = true }) { Text(stringResource(R.string.registration_description_email_login)) }
            }
            if (state.currentPage == LoginPage.PIN && !state.showSetPassword) {
                TextButton(onClick = { showForgetDialog.value = true }) { Text(stringResource(R.string.registration_pin_code_view_title_forget_pin)) }
                TextButton(onClick = { showDialog.value = true }) { Text(stringResource(R.string.registration_pin_code_view_change_user_title)) }
            }
        }

        // navigationBarsPadding keeps the terms text above the system navigation bar.
        Box(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val value = stringResource(R.string.registration_terms)
            Text(
                text = value,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = LocalTeldaviaPalette.current.body,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Always enabled, so system back never finishes the activity by default; what back does is
    // decided by whoever handles BackPressed.
    BackHandler(enabled = true) {
        onEvent(LoginScreenEvent.BackPressed)
    }
}

/**
 * Wraps the three outcomes in an AuthenticationCallback run on the main executor, so the callers'
 * lambdas, and any onEvent they call, run on the main thread. onAuthenticationFailed reports a
 * rejected attempt while the prompt stays open; onAuthenticationError reports a terminal error
 * such as a cancel.
 */
private fun createBiometricPrompt(
    activity: FragmentActivity,
    onError: (Int, CharSequence) -> Unit,
    onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    onFailed: () -> Unit
): BiometricPrompt {
    val executor: Executor = ContextCompat.getMainExecutor(activity)
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            onError(errorCode, errString)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess(result)
        }

        override fun onAuthenticationFailed() {
            onFailed()
        }
    }
    return BiometricPrompt(activity, executor, callback)
}

/**
 * Tries previously authorized accounts first, then all accounts. The NoCredentialException branch
 * must come first because that type is a GetCredentialException and would otherwise be caught by
 * the general branch. Other exception types from the first call propagate to the caller.
 */
suspend fun google(context: Context, credentialManager: CredentialManager): Pair<String?, String?> {
    return try {
        getGoogleIdToken(context, credentialManager, filterByAuthorizedAccounts = true)
    } catch (e: NoCredentialException) {
        // No previously authorized account: retry offering every account on the device
        try {
            getGoogleIdToken(context, credentialManager, filterByAuthorizedAccounts = false)
        } catch (e2: Exception) {
            // Any failure of the second attempt, including a user cancel, yields two nulls.
            Pair(null, null)
        }
    } catch (e: GetCredentialException) {
        Pair(null, null)
    }
}

/**
 * Reads the email claim from a JWT: splits on dots, decodes the middle part as URL-safe Base64,
 * then parses it as JSON. A token with two or four parts returns null. A decoding error, bad JSON
 * or a missing email field throws, which also ends in null.
 */
fun getEmailFromIdToken(idToken:String ): String?{
    return try {
        val parts = idToken.split(".")
        if (parts.size == 3) {
            val payload = parts[1]
            val decoded = String(android.util.Base64.decode(payload, android.util.Base64.URL_SAFE), Charsets.UTF_8)
            val json = JSONObject(decoded)
            json.getString("email")
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Builds a Google ID option with the server client id from resources and suspends until Credential
 * Manager returns a credential; exceptions from getCredential reach the caller.
 */
suspend fun getGoogleIdToken(context: Context, credentialManager: CredentialManager, filterByAuthorizedAccounts: Boolean): Pair<String?, String?> {
    val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
        .setServerClientId(context.getString(com.teldavia.registration.R.string.server_client_id))
        .build()
    val request: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()
    val result = credentialManager.getCredential(context, request)
    // Only a custom credential of the Google ID token type yields a token. The email may still be
    // null if the payload cannot be read, so the pair can be a token with no email.
    return when (val credential = result.credential) {
        is CustomCredential -> {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    // createFrom throws GoogleIdTokenParsingException when the credential data is
                    // not a valid Google ID token; that case returns two nulls.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    val email = getEmailFromIdToken(idToken)
                    Pair(idToken, email)
                } catch (e: GoogleIdTokenParsingException) {
                    Pair(null, null)
                }
            } else {
                Pair(null, null)
            }
        }
        else -> {
            Pair(null, null)
        }
    }
}

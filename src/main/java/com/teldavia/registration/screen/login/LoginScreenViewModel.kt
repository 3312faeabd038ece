/*
 * Drives the login screen's page flow. The user enters a phone number or signs in with Google,
 * gets a verification code, and then enters an existing PIN, or sets and repeats a new one, or
 * uses biometrics before being sent to the home destination. UI events enter through onEvent,
 * which either changes the page directly or launches a coroutine on the injected dispatcher. That
 * coroutine calls an AuthUseCases method and folds its result into one MutableStateFlow of
 * LoginScreenUiState, which the screen reads through readOnlyUiState. A single job counts down two
 * minutes after each code request and then allows resending.
 */
package com.teldavia.registration.screen.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric2.BiometricAuthenticator
import app.domain.usecase.AuthUseCases
import app.errors.ErrorInfoConverter
import app.login.ui.LoginPage
import app.login.ui.LoginScreenUiState
import events.BottomBarEvent
import app.platform.PlatformConfigService
import persist.KeyValueStorageImpl
import persist.PersistService
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.login.event.LoginScreenEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import tr.com.welvavan.android.push.service.DefaultPushService
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent
import tr.com.welvavan.android.utils.extension.string.formatDuration

/**
 * biometricService and platformConfigService are plain constructor parameters, not properties, so
 * only the init blocks and property initializers can use them.
 */
class LoginScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val navigationService: Navigator,
    private val persistService: PersistService,
    private val errorService: ErrorInfoConverter,
    private val pushService: DefaultPushService,
    private val dispatcher: CoroutineDispatcher,
    biometricService: BiometricAuthenticator,
    platformConfigService: PlatformConfigService,
) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so this
     * block runs before _uiState is created and must not touch it. setPushToken is safe here
     * because it never reads the UI state. This block makes the platform config call and sends the
     * stored push token once per view model.
     */
    init {
        persistService.get<Boolean>("enable_biometric")
        if (biometricService.checkBiometricStatus().isAvailable) {
            val biometricEnabled = biometricService.checkBiometricStatus().canAuthenticate
        }
        platformConfigService.requirePlatformConfig()
        setPushToken()
    }

    /**
     * The initial state is the email-or-mobile entry page, with no token, no loading flag and no
     * errors set.
     */
    private val _uiState = MutableStateFlow(
        LoginScreenUiState(
            currentPage = LoginPage.EMAIL_OR_MOBILE,
            pinCode = null,
            token = "",
            loading = false,
            error = false,
            resendTime = "",
            errorInfo = null,
            resendCode = false,
            currentEmailOrPhone = "",
            verificationCode = "",
            serverChanged = false,
            biometricError = false,
            passwordNeeded = false,
            isEnableBiometric = false,
            verifyEmailError = null,
            showSetPassword = false,
        )
    )

    /**
     * This block has to stay below _uiState, because this is the first point where the flow exists
     * and can be updated.
     */
    init {
        // The PIN page offers the biometric prompt once biometric login was turned on and a strong biometric can authenticate.
        _uiState.update { it.copy(isEnableBiometric = persistService.get<Boolean>("enable_biometric") == true && biometricService.checkBiometricStatus().canAuthenticate) }
    }

    val readOnlyUiState: StateFlow<LoginScreenUiState> = _uiState.asStateFlow()

    /**
     * Holds the resend countdown. It is null before the first code request and is used both to
     * avoid stacking timers and to decide whether resending may be offered.
     */
    private var resendJob: Job? = null

    /**
     * Callers reach this from coroutines on the injected dispatcher, so the switch to
     * Dispatchers.Main makes the navigate call run on the main thread. Splash is passed as the
     * popUpTo target of graph 1000.
     */
    private suspend fun navigateToHome() {
        withContext(Dispatchers.Main) {
            navigationService.navigate(
                graphId = 1000L,
                destination = Destination.Home.Main,
                popUpTo = Destination.Splash,
                saveState = true,
            )
        }
    }

    /**
     * Does nothing while a countdown is already active, so repeated successful requests never run
     * two timers at once. The countdown runs in viewModelScope's default context, not on the
     * injected dispatcher.
     */
    private fun startResendVerificationCodeTimer() {
        if (resendJob?.isActive == true) return
        resendJob = viewModelScope.launch {
            // The countdown is 2 * 60 = 120 seconds. The first tick publishes 119 formatted by
            // formatDuration, and the last tick publishes 0.
            var remainingSeconds = 2 * 60L
            while (remainingSeconds > 0L) {
                delay(1000L)
                remainingSeconds--
                _uiState.update {
                    it.copy(
                        resendTime = remainingSeconds.formatDuration()
                    )
                }
            }
            // Once the loop ends, the time text is cleared and resendCode becomes true, which is
            // the only place the countdown itself unlocks resending.
            _uiState.update {
                it.copy(
                    resendTime = "",
                    resendCode = true
                )
            }
        }
    }

    /**
     * Routes each screen event either to a direct page change or to a private method that launches
     * its own coroutine. This method itself never blocks.
     */
    fun onEvent(event: LoginScreenEvent) {
        when (event) {

            is LoginScreenEvent.RegisterEmailOrMobile -> {
                check(
                    emailOrPhone = event.emailOrPhone
                )
            }

            is LoginScreenEvent.VerifyCode -> {
                verifyEmail(event.token, event.code)
            }

            is LoginScreenEvent.ResendVerifyCode -> {
                // Cancelling first matters: cancel makes isActive false at once, so the
                // startResendVerificationCodeTimer call after a successful resend starts a fresh
                // 120-second countdown instead of returning early.
                resendJob?.cancel()
                _uiState.update {
                    it.copy(
                        resendTime = "",
                        resendCode = false,
                        error = false,
                        errorInfo = null
                    )
                }

                // currentEmailOrPhone holds the number as typed, without the country code.
                // registerEmailOrPhone therefore adds the prefix again exactly once, rather than
                // prefixing an already prefixed value.
                val emailOrPhone = _uiState.value.currentEmailOrPhone
                registerEmailOrPhone(emailOrPhone)
            }

            is LoginScreenEvent.ForgotPinCode -> {
                navigationService.navigate(
                    graphId = 1000L,
                    destination = Destination.Registration.ForgetPassword,
                    popUpTo = Destination.Splash,
                    saveState = true,
                )
            }

            is LoginScreenEvent.PinCode -> {
                // showSetPassword separates the two uses of the PIN page. On the login path the
                // entered PIN is checked against the server. In set-password mode the first entry
                // is only kept in state and the page moves to REPEAT_PIN.
                if (!_uiState.value.showSetPassword) {
                    loginWithPinCode(
                        email = event.email,
                        pinCode = event.pinCode
                    )
                } else {
                    _uiState.update { state ->
                        state.copy(
                            currentPage = LoginPage.REPEAT_PIN,
                            pinCode = event.pinCode
                        )
                    }
                }
            }

            is LoginScreenEvent.BackPressed -> {
                // Back handling depends on the current page. On the entry page it closes the app;
                // on REPEAT_PIN it returns to PIN, and pinCode is left in state.
                when (_uiState.value.currentPage) {
                    LoginPage.EMAIL_OR_MOBILE -> {
                        GlobalEvent.send(UtilsConstants.CloseApplication)
                    }

                    LoginPage.VERIFICATION, LoginPage.PIN -> {
                        // This requires the injected PersistService to be a KeyValueStorageImpl;
                        // any other implementation makes the cast throw ClassCastException. A null
                        // or empty stored value sends the user back to the entry page; any other
                        // value closes the app.
                        val emailOrPhone = (persistService as KeyValueStorageImpl).sharedPreferences
                            .getString("is_email_or_phone_exist", null)
                        if (emailOrPhone.isNullOrEmpty()) {
                            _uiState.update {
                                it.copy(
                                    currentPage = LoginPage.EMAIL_OR_MOBILE
                                )
                            }
                        } else {
                            GlobalEvent.send(UtilsConstants.CloseApplication)
                        }
                    }

                    LoginPage.REPEAT_PIN -> {
                        _uiState.update {
                            it.copy(
                                currentPage = LoginPage.PIN
                            )
                        }
                    }
                }
            }

            is LoginScreenEvent.SetPinCode -> {
                setPinCode(
                    token = event.token,
                    code = event.pinCode
                )
            }

            is LoginScreenEvent.LoginWithGoogle -> {
                // The pair is passed through to check, which treats the first element as the ID
                // token and the second as the account address.
                check(token = event.token)
            }

            LoginScreenEvent.Logout -> {
                logOut()
            }

            LoginScreenEvent.LoginWithBiometric -> {
                loginWithBiometric()
            }

            LoginScreenEvent.ChangeServer -> {
                // serverChanged is cleared before changeServer sets it to true. A second switch
                // then goes from false to true instead of writing the same value again.
                _uiState.update {
                    it.copy(
                        serverChanged = false
                    )
                }
                changeServer()
            }
        }
    }

    /**
     * Callers pass exactly one argument. When emailOrPhone is null, token!! throws if token is
     * also null. loading is set here and stays true until the follow-up call clears it.
     */
    private fun check(emailOrPhone: String? = null, token: Pair<String?, String?>? = null) {
        viewModelScope.launch(dispatcher) {

            _uiState.update { it.copy(loading = true) }

            // The success value is a Boolean. When it is false, the flow stops with loading
            // cleared and nothing else changes. When it is true, the push token is sent again
            // before continuing.
            userRegistrationService
                .checkAppStatusUseCase()
                .fold(
                    onSuccess = {
                        setPushToken()
                        if (this@fold) {
                            if (emailOrPhone != null) {
                                registerEmailOrPhone(
                                    emailOrPhone = emailOrPhone
                                )
                            } else if (token!!.first != null && token.second != null) {
                                loginWithGoogle(
                                    token = token
                                )
                            } else {
                                // A Google sign-in that gave no token (no account on the device) leaves the page usable.
                                _uiState.update { it.copy(loading = false) }
                            }
                        } else {
                            _uiState.update { it.copy(loading = false) }
                        }
                    },
                    onError = {

                        _uiState.update {
                            // Failures in the entry steps go to verifyEmailError wrapped in a
                            // BottomBarEvent. Failures in the code and PIN steps use errorInfo
                            // instead.
                            it.copy(
                                token = "",
                                loading = false,
                                error = true,
                                verifyEmailError = BottomBarEvent(
                                    errorService.toErrorInfo(this@fold)
                                )
                            )
                        }
                    },
                )
        }
    }

    /**
     * Sends the stored push token only when one exists; an absent token is skipped silently. This
     * runs at creation and after every successful app status check.
     */
    private fun setPushToken() {
        viewModelScope.launch(dispatcher) {
            // The push token repository keeps the token in this same persist service (the
            // component hands both the one bindPersistServiceProvider).
            val pushToken = persistService.getString("pref_push_token")

            pushToken?.let {
                userRegistrationService.setPushTokenUseCase(pushToken)
            }
        }
    }

    /**
     * Does not set loading itself. After check it clears the flag check set, and on resend it runs
     * without a loading state. For example, input "05550100" is sent as "+985550100", while
     * currentEmailOrPhone stores "05550100".
     */
    private fun registerEmailOrPhone(emailOrPhone: String) {
        viewModelScope.launch(dispatcher) {

            // The leading digit of the local number is replaced by the +98 country code
            val emailOrPhone2 = "+98${emailOrPhone.substring(1)}"

            userRegistrationService
                .userRegisterEmailUseCase(
                    token = emailOrPhone2,
                    email = false
                )
                .fold(
                    onSuccess = {

                        _uiState.update {
                            // A known account goes straight to the PIN page, and a new one to
                            // VERIFICATION. The countdown starts in both cases, and passwordNeeded
                            // is kept for verifyEmail to read later.
                            it.copy(
                                currentPage = if (this@fold.exist) LoginPage.PIN else LoginPage.VERIFICATION,
                                currentEmailOrPhone = emailOrPhone,
                                passwordNeeded = this@fold.passwordNeeded,
                                token = this@fold.token,
                                loading = false,
                                error = false,
                                verifyEmailError = null,
                                errorInfo = null,
                            )
                        }

                        startResendVerificationCodeTimer()
                    },
                    onError = {

                        _uiState.update {
                            // Resending is offered at once only on the verification page and only
                            // when no countdown is running. Otherwise the running timer will
                            // unlock it.
                            it.copy(
                                token = "",
                                loading = false,
                                resendCode = it.currentPage == LoginPage.VERIFICATION && resendJob?.isActive != true,
                                error = true,
                                verifyEmailError = BottomBarEvent(
                                    errorService.toErrorInfo(this@fold)
                                )
                            )
                        }
                    },
                )
        }
    }

    /**
     * Hides resend and the biometric option while the request runs. On success, the passwordNeeded
     * value saved at registration decides the next page.
     */
    private fun verifyEmail(token: String, code: String) {
        viewModelScope.launch(dispatcher) {

            _uiState.update {
                it.copy(
                    loading = true,
                    resendCode = false,
                    isEnableBiometric = false
                )
            }

            userRegistrationService
                .userVerificationEmailUseCase(
                    token = token,
                    code = code,
                    email = false
                )
                .fold(
                    onSuccess = {
                        if (_uiState.value.passwordNeeded) {
                            // The token returned here replaces the registration token, and
                            // setPinCode later uses it to store the new PIN.
                            _uiState.update {
                                it.copy(
                                    currentPage = LoginPage.PIN,
                                    token = this@fold.token,
                                    loading = false,
                                    showSetPassword = true,
                                    error = false,
                                    errorInfo = null
                                )
                            }
                        } else {
                            // Without a password step the page does not change; only the biometric
                            // option is turned back on.
                            _uiState.update {
                                it.copy(
                                    loading = false,
                                    error = false,
                                    errorInfo = null,
                                    isEnableBiometric = true
                                )
                            }
                        }
                    },
                    onError = {

                        _uiState.update {
                            // Lets the user request a new code right away if the countdown has
                            // already finished or was never started.
                            it.copy(
                                loading = false,
                                resendCode = resendJob?.isActive != true,
                                error = true,
                                errorInfo = errorService.toErrorInfo(this@fold)
                            )
                        }
                    },
                )
        }
    }

    /**
     * check has already ensured both elements are non-null, so the !! here cannot fail on that
     * path. An existing account gets the PIN login page; a new account gets the PIN page in
     * set-password mode.
     */
    private fun loginWithGoogle(token: Pair<String?, String?>) {
        viewModelScope.launch(dispatcher) {

            _uiState.update { it.copy(loading = true) }

            userRegistrationService
                .userGoogleSignInUseCase(idToken = token.first!!)
                .fold(
                    onSuccess = {

                        _uiState.update {
                            it.copy(
                                currentPage = LoginPage.PIN,
                                currentEmailOrPhone = token.second!!,
                                token = this@fold.token,
                                loading = false,
                                showSetPassword = !this@fold.exist,
                                error = false,
                                verifyEmailError = null,
                                errorInfo = null
                            )
                        }

                        startResendVerificationCodeTimer()
                    },
                    onError = {

                        _uiState.update {
                            it.copy(
                                token = "",
                                loading = false,
                                error = true,
                                verifyEmailError = BottomBarEvent(
                                    errorService.toErrorInfo(this@fold)
                                )
                            )
                        }
                    },
                )
        }
    }

    /**
     * On success, loading stays true because the screen is left through navigateToHome. Only a
     * failure clears it and shows errorInfo.
     */
    private fun loginWithPinCode(email: String, pinCode: String) {
        viewModelScope.launch(dispatcher) {

            _uiState.update { it.copy(loading = true) }

            userRegistrationService
                .loginWithPinCodeUseCase(
                    email = email,
                    pinCode = pinCode
                )
                .fold(
                    onSuccess = {
                        navigateToHome()
                    },
                    onError = {

                        _uiState.update {
                            it.copy(
                                loading = false,
                                error = true,
                                errorInfo = errorService.toErrorInfo(this@fold)
                            )
                        }
                    },
                )
        }
    }

    /**
     * Stores the PIN for the given token with email set to false, and navigates home on success. A
     * failure keeps the current page and shows errorInfo.
     */
    private fun setPinCode(token: String, code: String) {
        viewModelScope.launch(dispatcher) {

            _uiState.update {
                it.copy(
                    loading = true,
                    resendCode = false
                )
            }

            userRegistrationService
                .setPinCodeUseCase(
                    token = token,
                    pinCode = code,
                    email = false
                )
                .fold(
                    onSuccess = {
                        navigateToHome()
                    },
                    onError = {

                        _uiState.update {
                            it.copy(
                                loading = false,
                                error = true,
                                errorInfo = errorService.toErrorInfo(this@fold)
                            )
                        }
                    },
                )
        }
    }

    /**
     * Navigates home on success. On failure, biometricError becomes true for every error except
     * one whose timestamp converts to the Int 1010, and the error is always shown in the bottom
     * bar.
     */
    private fun loginWithBiometric() {
        viewModelScope.launch(dispatcher) {

            _uiState.update { it.copy(loading = true) }

            userRegistrationService
                .loginWithBiometricUseCase()
                .fold(
                    onSuccess = {
                        navigateToHome()
                    },
                    onError = {

                        _uiState.update {
                            it.copy(
                                token = "",
                                loading = false,
                                biometricError = timestamp.toInt() != 1010,
                                verifyEmailError = BottomBarEvent(
                                    errorService.toErrorInfo(this@fold)
                                )
                            )
                        }
                    },
                )
        }
    }

    /**
     * The page is reset to the entry page before the logout use case runs, so the screen changes
     * even if logout is still in progress.
     */
    private fun logOut() {
        viewModelScope.launch(dispatcher) {

            _uiState.update {
                it.copy(
                    currentPage = LoginPage.EMAIL_OR_MOBILE
                )
            }

            userRegistrationService.logout()
        }
    }

    /**
     * A missing server_env counts as false, so the first switch stores true and the next one
     * stores false. app_id is removed and the user is logged out, so the next session starts
     * without either value.
     */
    private fun changeServer() {
        viewModelScope.launch(dispatcher) {

            val isStagingOrProduction = persistService.get<Boolean>("server_env") ?: false
            persistService.put("server_env", isStagingOrProduction.not())
            _uiState.update {
                it.copy(
                    serverChanged = true
                )
            }
            persistService.remove("app_id")
            userRegistrationService.logout()
        }
    }

}

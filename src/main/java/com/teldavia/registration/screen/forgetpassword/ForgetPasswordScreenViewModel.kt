/*
 * Runs a forgot-password flow that moves the UI through email entry, code verification, PIN entry
 * and PIN repeat steps. The UI sends events to onEvent, which launches coroutines on the injected
 * dispatcher. Those coroutines call the auth use cases and fold each Either result into one
 * MutableStateFlow, which the UI reads as uiState. A successful email registration starts a
 * 120-second resend countdown held in job, and that countdown decides when canResend turns true. A
 * successful PIN login or PIN setup leaves the flow by navigating to the login destination on the
 * main dispatcher.
 */
package com.teldavia.registration.screen.forgetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.registration.screen.forgetpassword.event.ForgetPasswordScreenEvent
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import persist.PersistService
import forgetpassword.ForgetPasswordUiState
import app.login.ui.LoginPage as ForgetPasswordStep
import tr.com.welvavan.android.base.architecture.Either
import tr.com.welvavan.android.utils.extension.string.formatDuration
import events.BottomBarEvent
import app.domain.usecase.AuthUseCases

class ForgetPasswordScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val navigationService: Navigator,
    private val persistService: PersistService,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Countdown coroutine for resending the code. registerEmail starts a new one only when none is
     * active, and ResendVerifyCode cancels it first, so at most one ticks at a time.
     */
    private var job: Job? = null
    private val mutableState = MutableStateFlow(ForgetPasswordUiState(error = null))
    val uiState = mutableState.asStateFlow()
    fun onEvent(event: ForgetPasswordScreenEvent) {
        when (event) {
            is ForgetPasswordScreenEvent.RegisterEmail -> viewModelScope.launch(dispatcher) {
                registerEmail(event.email)
            }

            is ForgetPasswordScreenEvent.VerifyCode -> viewModelScope.launch(dispatcher) {
                verifyEmail(
                    token = event.token,
                    code = event.code
                )
            }

            is ForgetPasswordScreenEvent.ResendVerifyCode -> {
                job?.cancel()
                // Clears the timer and disables resend before the request goes out, so the user
                // cannot resend twice. Since the job was just cancelled, a failed request on the
                // VERIFICATION step re-enables resend at once.
                mutableState.update { it.copy(timer = "", canResend = false, isError = false, error = null) }
                // Resends to the email saved by the last successful registerEmail. Until one
                // succeeds, this is whatever email the initial state holds.
                val email = uiState.value.email
                viewModelScope.launch(dispatcher) {
                    registerEmail(email = email)
                }
            }

            is ForgetPasswordScreenEvent.PinCode -> {
                // isRepeatPin is set true only when verifyEmail succeeds. Before that, an entered
                // PIN is used to log in an existing account. After that, the PIN is stored in
                // state and the flow moves to the repeat step.
                if (!mutableState.value.isRepeatPin) {
                    viewModelScope.launch(dispatcher) {
                        loginWithPinCode(
                            pin = event.pinCode,
                            email = event.email
                        )
                    }
                } else mutableState.update {
                    it.copy(
                        step = ForgetPasswordStep.REPEAT_PIN,
                        pinCode = event.pinCode
                    )
                }
            }

            is ForgetPasswordScreenEvent.SetPinCode -> viewModelScope.launch(dispatcher) {
                setPinCode(
                    token = event.token,
                    pinCode = event.pinCode
                )
            }

            is ForgetPasswordScreenEvent.BackPressed -> {
                // Back steps through the flow in reverse. It leaves the screen only from the first
                // step, or from VERIFICATION or PIN when the stored value is present.
                when (mutableState.value.step) {
                    ForgetPasswordStep.EMAIL_OR_MOBILE -> navigationService.navigateBack()
                    ForgetPasswordStep.VERIFICATION, ForgetPasswordStep.PIN -> {
                        // A stored email or phone means the screen was opened for a known user, so leave it
                        if (persistService.getString("is_email_or_phone_exist").isNullOrEmpty()) {
                            mutableState.update {
                                it.copy(
                                    step = ForgetPasswordStep.EMAIL_OR_MOBILE
                                )
                            }
                        } else navigationService.navigateBack()
                    }

                    // Returns to PIN entry without clearing the pinCode saved by the first entry.
                    ForgetPasswordStep.REPEAT_PIN -> {
                        mutableState.update { it.copy(step = ForgetPasswordStep.PIN) }
                    }
                }
            }
        }
    }

    /**
     * Sets isLoading, then submits the email. On success, the response's exist flag chooses PIN
     * for a known account or VERIFICATION otherwise, and the returned token is kept for the next
     * request.
     */
    private suspend fun registerEmail(email: String) {
        mutableState.update { it.copy(isLoading = true) }
        // The email string is passed in the use case's token parameter, with email = true.
        val response = userRegistrationService.userRegisterEmailUseCase.invoke(
            token = email,
            email = true
        )
        when (response) {
            is Either.Error -> response.error?.let {
                // On failure the token is cleared and the error goes to the bottom bar. Resend
                // becomes possible only while on VERIFICATION with no countdown running.
                mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        token = "",
                        errorEvent = BottomBarEvent(errorService.toErrorInfo(it)),
                        isError = true,
                        canResend = state.step == ForgetPasswordStep.VERIFICATION && job?.isActive != true
                    )
                }
            }

            is Either.Success -> mutableState.update { localState ->
                localState.copy(
                    step = if (response.data.exist) ForgetPasswordStep.PIN else ForgetPasswordStep.VERIFICATION,
                    isLoading = false,
                    email = email,
                    errorEvent = null,
                    token = response.data.token,
                    isError = false,
                    error = null
                )
            }.also {
                // Starts the countdown only if none is running, so re-registering does not restart
                // an active timer. It launches without the injected dispatcher, so it runs on
                // viewModelScope's default dispatcher.
                if (job?.isActive != true) {
                    job = viewModelScope.launch { startResendVerificationCodeTimer() }
                }
            }
        }
    }

    /**
     * Checks the code against the token from registerEmail. Success swaps in a new token and marks
     * the next PIN as one to be repeated.
     */
    private suspend fun verifyEmail(token: String, code: String) {
        mutableState.update { it.copy(isLoading = true, canResend = false) }
        when (
            val response = userRegistrationService.userVerificationEmailUseCase.invoke(
                token = token,
                code = code,
                email = true
            )
        ) {
            is Either.Error -> response.error?.let {
                // Resend comes back on failure only once the countdown has finished.
                mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        canResend = job?.isActive != true,
                        isError = true,
                        error = errorService.toErrorInfo(it)
                    )
                }
            }

            is Either.Success -> mutableState.update { localState ->
                localState.copy(
                    step = ForgetPasswordStep.PIN,
                    isLoading = false,
                    isRepeatPin = true,
                    token = response.data.token,
                    isError = false,
                    error = null
                )
            }
        }
    }

    /**
     * Logs in an existing account with email and PIN. Errors stay on screen, and success leaves
     * the flow.
     */
    private suspend fun loginWithPinCode(pin: String, email: String) {
        mutableState.update { it.copy(isLoading = true) }
        when (
            val response = userRegistrationService.loginWithPinCodeUseCase.invoke(
                email = email,
                pinCode = pin
            )
        ) {
            is Either.Error -> response.error?.let {
                mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        isError = true,
                        error = errorService.toErrorInfo(it)
                    )
                }
            }

            is Either.Success -> {
                // The request ran on the injected dispatcher, so navigation is moved to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    navigateToLogin()
                }
            }
        }
    }

    /**
     * Sets the new PIN using the token returned by verifyEmail, disabling resend while the request
     * runs.
     */
    private suspend fun setPinCode(token: String, pinCode: String) {
        mutableState.update { it.copy(isLoading = true, canResend = false) }
        when (
            val response = userRegistrationService.setPinCodeUseCase.invoke(
                token = token,
                pinCode = pinCode,
                email = true
            )
        ) {
            is Either.Error -> response.error?.let {
                mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        isError = true,
                        error = errorService.toErrorInfo(it)
                    )
                }
            }

            is Either.Success -> {
                withContext(Dispatchers.Main) {
                    navigateToLogin()
                }
            }
        }
    }

    private fun navigateToLogin() {
        // Pops the back stack up to Splash and uses singleTop, so the forgot-password screens are
        // not returned to and Login is not stacked twice.
        navigationService.navigate(
            graphId = 1000L,
            destination = Destination.Registration.Login,
            popUpTo = Destination.Splash,
            singleTop = true,
        )
    }

    /**
     * Ticks once per second from 120. The first update, after one second, shows 119 formatted by
     * formatDuration, and the last shows 0. Cancelling job stops it at the next delay.
     */
    private suspend fun startResendVerificationCodeTimer() {
        var remainingDuration = 120L // 2 minutes in seconds

        while (remainingDuration > 0) {
            delay(1000) // 1-second delay
            remainingDuration--
            mutableState.update { it.copy(timer = remainingDuration.formatDuration()) }
        }
        // Runs only when the loop completes without cancellation. It hides the timer and allows a
        // resend.
        mutableState.update { it.copy(timer = "", canResend = true) }
    }
}

/*
 * Holds the splash screen state and loads it from the auth use cases. A private MutableStateFlow
 * starts from a default SplashUiState and is exposed read-only. Construction launches a status
 * check and an application info fetch on the injected dispatcher. Each writes its own fields
 * through update, so the two concurrent jobs do not overwrite each other. getApplicationInfo is
 * public so that a retry can run it again, and any success clears a shown error event.
 */
package com.teldavia.android.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorInfoConverter
import app.model.ErrorInfo
import events.BottomBarEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.usecase.AuthUseCases
import tr.com.welvavan.android.base.architecture.Either
import uistate.SplashUiState

public class SplashScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts with no update, no event and isReady unset until the info fetch succeeds.
     */
    private val mutableUiState: MutableStateFlow<SplashUiState> = MutableStateFlow(SplashUiState())
    public val uiState: StateFlow<SplashUiState> = mutableUiState.asStateFlow()

    /**
     * Both calls launch at once and run concurrently.
     */
    init {
        check()
        getApplicationInfo()
    }

    /** Checks the application status; on error flags the failed status check in the UI state. */
    private fun check() {
        viewModelScope.launch(dispatcher) {
            // The success value is ignored; only the error branch changes state.
            when (val result = userRegistrationService.checkAppStatusUseCase.getBackendUrl()) {
                is Either.Success -> Unit
                is Either.Error -> {
                    // An Error whose error is null leaves the state untouched.
                    if (result.error != null) {
                        // update retries the copy until it applies to the latest value, so fields
                        // written concurrently by getApplicationInfo are kept.
                        mutableUiState.update {
                            it.copy(hasAppStatusError = true)
                        }
                    }
                }
            }
        }
    }

    /** Fetches application info and updates UI state; on error shows a bottom-bar message. */
    public fun getApplicationInfo() {
        viewModelScope.launch(dispatcher) {
            when (val result = userRegistrationService.getApplicationInfoUseCase.getAppInfo()) {
                is Either.Success -> {
                    val info = result.data
                    // needUpdate picks the branch. When it is true, isReady is not set, so
                    // readiness waits for the sheet to be dismissed.
                    if (info.update.needUpdate)
                        mutableUiState.update {
                            // Clearing event removes an error left by an earlier failed attempt
                            // once a retry succeeds.
                            it.copy(update = info.update, event = null)
                        } else {
                            mutableUiState.update {
                                it.copy(isReady = true, event = null)
                            }
                        }
                }
                is Either.Error -> {
                    // A null error falls back to a fixed message, so a failed fetch always
                    // produces a bottom-bar event.
                    mutableUiState.update {
                        it.copy(
                            event = BottomBarEvent(
                                result.error?.let { errorService.toErrorInfo(it) }
                                    ?: ErrorInfo(message = "Something went wrong!")
                            )
                        )
                    }
                }
            }
        }
    }

    /** Calls logout on the user registration service. */
    internal suspend fun logout() {
        // Being suspend, this runs in the caller's coroutine rather than in viewModelScope.
        userRegistrationService.logout()
    }
}

/*
 * Drives a change-password flow that steps through three pass-code pages, submits the change and
 * then offers biometric setup. The screen sends ChangePasswordScreenEvent values to onEvent, which
 * edits one MutableStateFlow of ChangePasswordScreenUiState that is exposed read-only as uiState.
 * Page events store the typed current and new passwords and move currentPage forward, while
 * BackPressed moves it back or leaves the screen. ChangePassword calls the auth use case on the
 * injected dispatcher and raises the biometric sheet on success, and SetupBiometric then saves the
 * choice, hides the sheet and navigates back.
 */
package com.teldavia.registration.screen.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.changepassword.ChangePasswordScreenUiState
import app.ui.changepassword.PassCodeMode
import com.teldavia.registration.screen.changepassword.event.ChangePasswordScreenEvent
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import persist.PersistService
import tr.com.welvavan.android.base.architecture.Either
import app.domain.usecase.AuthUseCases

internal class ChangePasswordScreenViewModel(
    private val userRegistrationService: AuthUseCases,
    private val navigationService: Navigator,
    persistService: PersistService,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts on the current pass-code page, with email read once from persisted storage when the
     * view model is built.
     */
    private val state = MutableStateFlow(
        ChangePasswordScreenUiState(
            currentPage = PassCodeMode.CURRENT_PASS_CODE,
            email = persistService.getString("is_email_or_phone_exist")
        )
    )
    /**
     * Read-only view of state, so only onEvent changes what the screen shows.
     */
    val uiState = state.asStateFlow()

    /**
     * Runs on the caller's thread; only the two network-backed events start coroutines, and the
     * page events update state synchronously.
     */
    fun onEvent(event: ChangePasswordScreenEvent) {
        when (event) {
            is ChangePasswordScreenEvent.ChangePassword -> {
                // Runs on the injected dispatcher, so the use-case call does not block the caller;
                // state.update is thread-safe, which lets it run off the main thread.
                viewModelScope.launch(dispatcher) {
                    // Shows loading before the call; every branch that updates state afterwards
                    // sets loading back to false.
                    state.update { it.copy(loading = true) }
                    when (val resource = userRegistrationService.changePasswordUseCase(
                        event.currentPassword,
                        event.newPassword
                    )) {
                        is Either.Success -> {
                            // Success opens the biometric sheet in a fresh state: not loading and
                            // with no biometric error left over from an earlier attempt.
                            state.update {
                                it.copy(
                                    loading = false,
                                    showBiometricBottomSheet = true,
                                    bottomSheetLoading = false,
                                    biometricErrorInfo = null
                                )
                            }
                        }

                        is Either.Error -> {
                            // The error is mapped through errorService into errorInfo for display;
                            // error = true marks the failed state.
                            resource.error?.let { error ->
                                state.update {
                                    it.copy(
                                        loading = false,
                                        error = true,
                                        errorInfo = errorService.toErrorInfo(error)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is ChangePasswordScreenEvent.SetupBiometric -> {
                // Set before launching, so the sheet shows loading at once, even before the
                // coroutine starts.
                state.update { it.copy(bottomSheetLoading = true) }
                // The enable flag from the event is passed as-is; success and failure both clear
                // bottomSheetLoading.
                viewModelScope.launch(dispatcher) {
                    when (val resource = userRegistrationService.setBiometricUseCase(event.enable)) {
                        is Either.Success -> {
                            state.update {
                                it.copy(
                                    showBiometricBottomSheet = false,
                                    bottomSheetLoading = false,
                                    biometricErrorInfo = null
                                )
                            }
                            // Navigation happens only after the state that hides the sheet has
                            // been emitted and 300 ms have passed.
                            delay(300)
                            // Navigator is called on the main thread, because the surrounding
                            // coroutine runs on the injected dispatcher.
                            withContext(Dispatchers.Main) {
                                navigationService.navigateBack()
                            }
                        }

                        is Either.Error -> {
                            // Errors stay on the sheet in biometricErrorInfo and leave the main
                            // errorInfo untouched, so the sheet stays open for another try.
                            resource.error?.let { error ->
                                state.update {
                                    it.copy(
                                        bottomSheetLoading = false,
                                        biometricErrorInfo = errorService.toErrorInfo(error)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            ChangePasswordScreenEvent.BackPressed -> {
                // Back steps one page backwards through the flow; only from the first page does it
                // leave the screen.
                when (state.value.currentPage) {
                    PassCodeMode.CURRENT_PASS_CODE -> navigationService.navigateBack()
                    // Moving back a page clears any shown error, so it does not carry over to the
                    // earlier page.
                    PassCodeMode.NEW_PASS_CODE -> {
                        state.update {
                            it.copy(
                                currentPage = PassCodeMode.CURRENT_PASS_CODE,
                                error = false,
                                errorInfo = null
                            )
                        }
                    }

                    PassCodeMode.REPEAT_NEW_PASS_CODE -> {
                        state.update {
                            it.copy(
                                currentPage = PassCodeMode.NEW_PASS_CODE,
                                error = false,
                                errorInfo = null
                            )
                        }
                    }
                }
            }

            is ChangePasswordScreenEvent.CurrentPassword -> {
                // Stores the entered current password for the later ChangePassword event and
                // advances to the new pass-code page.
                state.update {
                    it.copy(
                        currentPage = PassCodeMode.NEW_PASS_CODE,
                        currentPassword = event.currentPassword
                    )
                }
            }

            is ChangePasswordScreenEvent.NewPassword -> {
                // Records the new password under the newPassWord field and advances to the repeat
                // page.
                state.update {
                    it.copy(
                        currentPage = PassCodeMode.REPEAT_NEW_PASS_CODE,
                        newPassWord = event.newPassword
                    )
                }
            }
        }
    }
}

package com.teldavia.android.presentation.splash

import app.model.ErrorInfo
import events.BottomBarEvent
import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

/** Checks the application status; on error flags the failed status check in the UI state. */
internal suspend fun SplashScreenViewModel.check() {
    when (val result = userRegistrationService.checkAppStatusUseCase.getBackendUrl()) {
        is Either.Success -> Unit
        is Either.Error -> {
            // Success changes nothing. An error with a null payload also leaves the state
            // unchanged.
            if (result.error != null) {
                mutableUiState.update {
                    it.copy(hasAppStatusError = true)
                }
            }
        }
    }

}

/** Fetches application info and updates UI state; on error shows a bottom-bar message. */
internal suspend fun SplashScreenViewModel.getApplicationInfo() {
    when (val result = userRegistrationService.getApplicationInfoUseCase.getAppInfo()) {
        is Either.Success -> {
            val info = result.data
            // A needed update is stored and isReady stays false. Otherwise the state is marked
            // ready. Both paths clear any pending event.
            if (info.update.needUpdate)
                mutableUiState.update {
                    it.copy(update = info.update, event = null)
                } else {
                    mutableUiState.update {
                        it.copy(isReady = true, event = null)
                    }
                }
        }
        is Either.Error -> {
            // A null error falls back to a generic message, so the bottom bar always has text.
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

/** Calls logout on the user registration service. */
internal suspend fun SplashScreenViewModel.logout() {
    userRegistrationService.logout()
}

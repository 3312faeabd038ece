package com.teldavia.cards.screen.bradelor

import app.bradelor.BradeLorScreenUiState
import kotlinx.coroutines.flow.update
import tr.com.welvavan.android.base.architecture.Either

internal suspend fun BradeLorScreenViewModel.bradeLor(cardId: Int, newPassword: String) {
    // Loading is set before the repository call so progress shows while the call runs.
    mutableUiState.update { it.copy(loading = true) }

    when (val result = cardManagerService.bradeLorUseCase.cardRepository.bradeLor(cardId, newPassword)) {
        is Either.Success -> {
            mutableUiState.update { it.copy(loading = false, showSuccessDialog = false, error = false) }
        }

        is Either.Error -> result.error?.let { error ->
            // The error is mapped again on every update attempt.
            mutableUiState.update {
                // This builds a fresh state instead of copying, so fields not listed fall back to
                // their defaults. If result.error is null, no update runs and loading stays true.
                BradeLorScreenUiState(
                    loading = false,
                    showSuccessDialog = false,
                    error = true,
                    errorInfo = errorService.toErrorInfo(error),
                )
            }
        }
    }
}

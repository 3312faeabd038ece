/*
 * Holds whether an error shows, which one, and its clear callback.
 */
package com.teldavia.ui.compose.error

import app.model.ErrorInfo

data class ErrorHandlerState(
    val showError: Boolean,
    val currentError: ErrorInfo?,
    val onErrorHandled: () -> Unit
)

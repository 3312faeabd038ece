/*
 * Holds the loading, success dialog and error state for one screen.
 */
package app.bradelor

import app.model.ErrorInfo

data class BradeLorScreenUiState(
    val loading: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val error: Boolean = false,
    val errorInfo: ErrorInfo? = null
)

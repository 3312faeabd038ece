package com.teldavia.ui.compose.error

import androidx.compose.runtime.Composable

/**
 * The error dialog as screens show it: while isVisible, ErrorDialog with retry; the positive
 * button retries, the negative one dismisses, and a back press or outside tap closes.
 */
@Composable
fun ErrorContent(
    isVisible: Boolean,
    title: String?,
    message: String,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (isVisible) {
        ErrorDialog(
            retryEnabled = true,
            title = title,
            message = message,
            onDismissRequest = onClose,
            onPositiveClicked = onRetry,
            onNegativeClicked = onDismiss,
        )
    }
}

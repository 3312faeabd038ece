/*
 * Shows errors in a Material 3 alert dialog driven by ErrorConfiguration flags. useErrorHandler
 * keeps the visibility flag and the current ErrorInfo in remembered state, which
 * useErrorHandlerEffect fills whenever a new bottomBarEvent arrives. While the dialog is visible
 * and an error is set, it builds dismiss and retry handlers and passes them to
 * ErrorHandlerContent, which maps the configuration onto ErrorDialog's buttons, title and
 * dismissal.
 */
@file:JvmName("ErrorComposablesKt")

package com.teldavia.ui.compose.error

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.model.ErrorInfo
import com.teldavia.strings.R
import events.BottomBarEvent

/**
 * Default parameters are evaluated in declaration order, so retryLabel can read retryEnabled:
 * false gives the confirm text and true gives the try-again text. With dismissEnabled false, back
 * presses and taps outside no longer call onDismissRequest, but both buttons still work.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    dismissEnabled: Boolean = true,
    retryEnabled: Boolean = false,
    title: String? = null,
    message: String,
    retryLabel: String = if (retryEnabled)
        stringResource(R.string.general_try_again)
    else
        stringResource(R.string.general_confirm),
    dismissLabel: String = stringResource(R.string.general_dismiss),
    onDismissRequest: () -> Unit,
    onPositiveClicked: () -> Unit,
    onNegativeClicked: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onPositiveClicked) {
                // The confirm button is always shown, even for errors that cannot be retried.
                Text(retryLabel)
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onNegativeClicked) {
                Text(dismissLabel)
            }
        },
        title = { title?.let { Text(it) } },
        text = { Text(message) },
        shape = MaterialTheme.shapes.extraLarge,
        properties = DialogProperties(
            dismissOnBackPress = dismissEnabled,
            dismissOnClickOutside = dismissEnabled
        )
    )
}

@Composable
fun ErrorHandlerContent(
    errorInfo: ErrorInfo,
    configuration: ErrorConfiguration,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    val activity = LocalActivity.current

    // Falls back to the generic error string when the configuration has no title.
    val dialogTitle = configuration.title ?: stringResource(R.string.general_error)

    val handleOnDismiss = remember(configuration, onDismiss) {
        { onDismiss() }
    }

    // Retryable errors run onRetry; all others run onDismiss.
    val handleOnPositiveClick = remember(configuration, onRetry, onDismiss) {
        { if (configuration.retryAble) onRetry() else onDismiss() }
    }

    // activity is a key because this handler receives it, so a new activity never leaves a stale
    // reference.
    // With finishOnDismiss and a null activity, nothing runs.
    val handleOnNegativeClick: () -> Unit = remember(configuration, onDismiss, activity) {
        { if (configuration.finishOnDismiss) activity?.finish() else onDismiss() }
    }

    // Both button labels come from ErrorDialog's defaults, chosen from retryEnabled.
    ErrorDialog(
        message = errorInfo.message,
        onDismissRequest = handleOnDismiss,
        onPositiveClicked = handleOnPositiveClick,
        onNegativeClicked = handleOnNegativeClick,
        dismissEnabled = configuration.dismissible,
        retryEnabled = configuration.retryAble,
        title = dialogTitle
    )
}

/**
 * Hook composable que maneja el estado de errores y proporciona los callbacks necesarios.
 */
@Composable
fun useErrorHandler(
    bottomBarEvent: BottomBarEvent<ErrorInfo?>,
    configuration: ErrorConfiguration,
    onEvent: (ErrorAction?) -> Unit = remember { { _: ErrorAction? -> } }
) {
    // The setters are handed to useErrorHandlerEffect below, so it can update these values.
    val (showError, setShowError) = remember { mutableStateOf(false) }
    val (errorInfo, setErrorInfo) = remember { mutableStateOf<ErrorInfo?>(null) }

    val handleEvent = remember(onEvent) {
        { onEvent(ErrorAction.ErrorShown) }
    }

    // Restarts, cancelling the previous run, only when bottomBarEvent changes by equality. An
    // event already handled is not shown again.
    LaunchedEffect(bottomBarEvent) {
        useErrorHandlerEffect(
            errorEvent = bottomBarEvent,
            setCurrentError = setErrorInfo,
            setShowError = setShowError,
            onErrorShown = handleEvent
        )
    }

    // Clearing showError hides the dialog but keeps the last errorInfo.
    val onErrorHandled = remember(setShowError) {
        { setShowError(false) }
    }

    // Rebuilt on every recomposition, so the handlers below are recreated whenever it no longer
    // equals the previous instance field by field.
    val handlerState = ErrorHandlerState(showError, errorInfo, onErrorHandled)

    if (showError) {
        // If showError is true but no error is stored, nothing is drawn.
        errorInfo?.let { info ->
            val onDismiss = remember(handlerState, onEvent) {
                // onDismiss and onRetry are built the same way and differ only in the last
                // argument.
                ErrorActionHandler(
                    handlerState,
                    onEvent,
                    0
                )
            }

            val onRetry = remember(handlerState, onEvent) {
                ErrorActionHandler(
                    handlerState,
                    onEvent,
                    1
                )
            }

            ErrorHandlerContent(
                errorInfo = info,
                configuration = configuration,
                onDismiss = onDismiss,
                onRetry = onRetry
            )
        }
    }
}

package com.teldavia.ui.compose.error

import app.model.ErrorInfo
import events.BottomBarEvent

// Shows a pending error event once and marks it as handled
fun useErrorHandlerEffect(
    errorEvent: BottomBarEvent<ErrorInfo?>?,
    setCurrentError: (ErrorInfo?) -> Unit,
    setShowError: (Boolean) -> Unit,
    onErrorShown: () -> Unit,
) {
    errorEvent?.takeIf { !it.hasBeenHandled }?.apply {
        // The event is flagged before the callbacks run, so a repeated call during them never
        // shows it twice.
        hasBeenHandled = true
        setCurrentError(content)
        setShowError(true)
        onErrorShown()
    }
}

package com.teldavia.ui.compose.error

import event.BottomBarEvent

// Shows a pending error event once and marks it as handled
fun useErrorHandlerEffect(
    errorEvent: BottomBarEvent?,
    setCurrentError: (ErrorState?) -> Unit,
    setShowError: (Boolean) -> Unit,
    onErrorShown: () -> Unit,
) {
    errorEvent?.takeIf { !it.handled }?.apply {
        // The event is flagged before the callbacks run, so a repeated call during them never
        // shows it twice.
        handled = true
        setCurrentError(value)
        setShowError(true)
        onErrorShown()
    }
}

package uistate

import app.model.ErrorInfo
import appmodel.Update
import events.BottomBarEvent

/**
 * The splash screen's state: the update the server asks for (null while none is known), whether
 * the app may go on, a failed status check, and the pending error event.
 */
data class SplashUiState(
    val update: Update? = null,
    val isReady: Boolean = false,
    val hasAppStatusError: Boolean = false,
    val event: BottomBarEvent<ErrorInfo?>? = null,
)

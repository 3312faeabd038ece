package app.model

/**
 * What a screen shows for an error: the message, a code (HTTP status, server status or tranId),
 * and the dialog flags, named as in ErrorConfiguration.
 */
data class ErrorInfo(
    val message: String,
    val code: Int = 0,
    val retryAble: Boolean = false,
    val dismissible: Boolean = true,
    val finishOnDismiss: Boolean = false,
)

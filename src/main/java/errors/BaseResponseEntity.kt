package errors

import app.model.SimpleTimestampedKey

/**
 * An error made on the device rather than sent by the server (the biometric set-up steps): the
 * localized message and its code (0 when biometrics are unavailable, 1 when they exist but cannot
 * authenticate). A SimpleTimestampedKey, so the error converter shows its message.
 */
class BaseResponseEntity(
    val message: String,
    val code: Long,
) : SimpleTimestampedKey(message, code)

package errors

import app.model.TimestampedKey

/**
 * An error made on the device rather than sent by the server (the biometric set-up steps): the
 * localized message and its code (0 when biometrics are unavailable, 1 when they exist but cannot
 * authenticate).
 */
class BaseResponseEntity(
    val message: String,
    val code: Long,
) : TimestampedKey() {
    override fun getKey(): String = message

    override fun getTimestamp(): Long = code
}

package app.model

/**
 * A call that could not be sent, such as when no access token could be fetched; carries the
 * cause.
 */
class ApiError(
    val message: String?,
    val exception: Exception,
) : TimestampedKey() {
    override fun getKey(): String? = message

    override fun getTimestamp(): Long = 0L
}

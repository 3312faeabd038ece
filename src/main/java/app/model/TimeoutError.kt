package app.model

/**
 * A call that failed without a response (timeout or other I/O failure); carries the cause.
 * tranId is the call's transaction id.
 */
class TimeoutError(
    val message: String?,
    val tranId: Long,
    val throwable: Throwable,
) : TimestampedKey() {
    override fun getKey(): String? = message

    override fun getTimestamp(): Long = tranId
}

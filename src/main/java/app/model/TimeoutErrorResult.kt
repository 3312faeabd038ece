package app.model

/**
 * A request or response that could not be encoded or decoded. tranId is the call's transaction id.
 */
class TimeoutErrorResult(
    val message: String?,
    val tranId: Long,
) : TimestampedKey() {
    override fun getKey(): String? = message

    override fun getTimestamp(): Long = tranId
}

package app.model

/**
 * A response that could not be parsed. tranId is the call's transaction id.
 */
class ParseErrorResult(
    val message: String?,
    val tranId: Long,
) : TimestampedKey() {
    override fun getKey(): String? = message

    override fun getTimestamp(): Long = tranId
}

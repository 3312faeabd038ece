package app.model

/**
 * The HTTP stream failed: no internet connection. tranId is the call's transaction id.
 */
class NetworkError(
    val message: String?,
    val tranId: Long,
) : TimestampedKey() {
    override fun getKey(): String? = message

    override fun getTimestamp(): Long = tranId
}

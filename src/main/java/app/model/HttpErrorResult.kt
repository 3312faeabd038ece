package app.model

/**
 * A response with an HTTP error status; failToken is the call's tranId.
 */
class HttpErrorResult(
    val code: Int,
    val desc: String?,
    val failToken: Long,
) : TimestampedKey() {
    val message: String? get() = desc

    override fun getKey(): String? = desc

    override fun getTimestamp(): Long = failToken
}

package app.model

import org.json.JSONObject

/**
 * A response whose status the server marked as failed, with its description, ad message and
 * extra data.
 */
class ServerErrorResult(
    val code: Int,
    val desc: String?,
    val failToken: Int,
    val adMessage: String?,
    val extra: JSONObject?,
) : TimestampedKey() {
    override fun getKey(): String? = desc

    override fun getTimestamp(): Long = failToken.toLong()
}

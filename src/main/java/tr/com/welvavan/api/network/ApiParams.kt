package tr.com.welvavan.api.network

/**
 * Runs block on a new JsonPayload and returns what it set as the params of one service call:
 * its op code, route and payload.
 */
fun apiParams(block: JsonPayload.() -> Unit): NetworkRequestParams {
    val payload = JsonPayload().apply(block)
    return NetworkRequestParams(payload.statusCode, payload.token, payload.converter)
}

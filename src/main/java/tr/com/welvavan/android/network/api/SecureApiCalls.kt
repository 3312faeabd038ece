package tr.com.welvavan.android.network.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import tr.com.welvavan.android.network.http.HttpFactory
import tr.com.welvavan.android.network.http.OkHttpClientWrapper

/**
 * SecureApiClient.build: one DefaultApiCall for the builder's path, op code and options. The URL
 * is the current base URL (TLS list unless foreNoTls) plus the path and query parameters; the
 * request gets a new unique transaction id, the server time, the builder's token as a Bearer
 * Authorization header, and the 1116 retry policy; requestOption then fills the payload.
 */
fun <Req : ApiRequest, Res : ApiResponse> SecureApiClient.newApiCall(
    reqClass: Class<Req>,
    builder: ApiFactory.Builder<Req, Res>
): ApiCall {
    val tranIdGenerator = settings as TransactionIdGenerator
    val tranId = tranIdGenerator.nextUniqueTranId()
    val baseUrl = routeProvider.getBaseUrl(!builder.forceNoTls, true)
    var url = baseUrl + builder.path
    builder.queryParameter?.let { query ->
        url = url.toHttpUrl().newBuilder().apply {
            query.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build().toString()
    }
    val request = ApiRequest(
        tranId = tranId,
        appId = null,
        clientId = null,
        deviceId = null,
        sessionId = null,
        userId = null,
        authToken = builder.token,
        clientTime = hashProvider.currentServerTime().toString(),
        requestPath = builder.path,
        requestMethod = (builder.method ?: HttpFactory.HttpMethod.POST).methodName,
        timeoutSeconds = builder.timeout?.toInt() ?: 0,
        timestamp = tranId,
        metaData = MetaDataCompanion.create(clientInfo, deviceSecurity),
        opCode = builder.opCode,
        headers = null,
        payload = null,
        fallbackPayload = null,
        retryPolicies = mutableListOf(CodeMatchRetryPolicy())
    )
    @Suppress("UNCHECKED_CAST")
    builder.requestOption?.invoke(request as Req)
    val headers = LinkedHashMap<String, String>()
    builder.headers?.let { headers.putAll(it) }
    builder.token?.let { headers["Authorization"] = "Bearer $it" }
    return DefaultApiCall(
        client = httpClient as OkHttpClientWrapper,
        appInfo = hashProvider,
        urlManager = routeProvider,
        cipher = DefaultHttpApiEncoderDecoder(publicKey),
        tranIdGenerator = tranIdGenerator,
        resources = keyHolder,
        url = url,
        request = request,
        headers = headers,
        method = builder.method,
        timeout = builder.timeout,
        preLaunchListener = builder.preLaunchListener,
        responseListener = builder.responseListener,
        errorListener = builder.errorListener
    )
}

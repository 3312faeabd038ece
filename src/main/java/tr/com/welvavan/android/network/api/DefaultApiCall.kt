/*
 * Runs one encrypted API request and turns the outcome into a ResponseWrapper holding either a
 * parsed ApiResponse or an error result. The constructor builds the HttpCall at once; launchAsync
 * runs it, decrypts the response payload and maps each failure kind to an error, and launch runs
 * launchAsync on an IO coroutine and posts the result to the listeners on the main thread. A
 * nonzero server status passes through the request's retry policies, where a retry takes a new
 * transaction id, rebuilds the call and runs again.
 */
package tr.com.welvavan.android.network.api

import android.os.Handler
import android.os.Looper
import disposable.Disposable
import app.network.time.ServerTimeManager as ApiInfo
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import language.ResourceProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.model.HttpErrorResult
import app.model.NetworkError
import app.model.ServerErrorResult
import app.model.SimpleTimestampedKey
import app.model.TimeoutError
import app.model.TimeoutErrorResult
import okhttp3.Response
import org.json.JSONObject
import tr.com.welvavan.android.lang.R
import tr.com.welvavan.android.network.http.OkHttpClientWrapper as DefaultHttpClient
import tr.com.welvavan.android.network.http.ErrorCallback
import tr.com.welvavan.android.network.http.HttpCall
import tr.com.welvavan.android.network.http.HttpFactory
import tr.com.welvavan.android.network.http.HttpStreamException
import tr.com.welvavan.android.network.http.ResponseCallback
import tr.com.welvavan.android.network.http.ResponseWrapper
import tr.com.welvavan.android.utils.core.UtilsConstants
import tr.com.welvavan.android.utils.extension.GlobalEvent

class DefaultApiCall(
    val client: DefaultHttpClient,
    val appInfo: ApiInfo,
    val urlManager: ApiUrlManager,
    val cipher: DefaultHttpApiEncoderDecoder,
    val tranIdGenerator: TransactionIdGenerator,
    val resources: ResourceProvider,
    val url: String,
    var request: ApiRequest? = null,
    val headers: LinkedHashMap<String, String>,
    val method: HttpFactory.HttpMethod? = null,
    val timeout: Long? = null,
    val preLaunchListener: PreLaunchListener? = null,
    val responseListener: ResponseCallback? = null,
    val errorListener: ErrorCallback? = null
) : ApiCall {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Must stay declared above the init block: initializers and init run in declaration order, so
     * a null initializer placed after init would wipe out the call buildCall just stored.
     */
    var call: HttpCall? = null
    /**
     * Starts as the request timestamp, or 0 without a request, and is replaced on each retry;
     * error results and the pre-launch hook read it when created or fired, so they carry the
     * latest attempt's id.
     */
    var tranId: Long = request?.timestamp ?: 0L

    init {
        buildCall()
    }

    override suspend fun launchAsync(): ResponseWrapper {
        var response: Response? = null
        var disposable: Disposable? = null
        return try {
            // The call yields a triple: the response, a disposable released in finally, and the
            // failure raised when no response came back.
            val out = call?.launchAsync()
            response = out?.first
            disposable = out?.second

            // The return inside run leaves launchAsync directly, with finally still running; only
            // a null response falls through to the elvis branch.
            response ?.run {
                return if (isSuccessful) {
                    // The body must be a JSON object whose payload field holds the encrypted
                    // string; a non-JSON body or a missing field throws, and the catch below turns
                    // that into the encoding error.
                    val rawEncodedBody = response?.body?.string()
                    val encodedJson = rawEncodedBody?.let {
                        JSONObject(it).getString("payload")
                    }

                    // decrypt returns an empty string on any failure, so an undecryptable payload
                    // ends as the encoding error, like an empty body.
                    val decrypted = encodedJson?.let {
                        cipher.decrypt(it)
                    }
                    if (rawEncodedBody != null
                        && !decrypted.isNullOrEmpty()) {
                        val response = ApiResponseCompanion.fromJson(rawEncodedBody)
                        response.jsonExtraData = JSONObject(decrypted)
                        AppLogger.log(24, decrypted)
                        // Status 0 is the only success; any other goes to handleErrorCode, which
                        // may retry and return the result of a whole new attempt.
                        if (response.status != 0) {
                            handleErrorCode(response)
                        } else {
                            ResponseWrapper(
                                apiResponse = response,
                                apiCallError = null
                            )
                        }
                    } else {
                        ResponseWrapper(
                            apiResponse = null,
                            apiCallError = buildEncodeError()
                        )
                    }
                } else {
                    // Non-2xx codes; buildHttpError gives null for 401, so that wrapper holds
                    // neither a response nor an error.
                    ResponseWrapper(
                        apiResponse = null,
                        apiCallError = buildHttpError(this)
                    )
                }
            } ?: run {
                // Without a response or an exception the call is treated as an encoding failure
                val error = out?.third ?: return ResponseWrapper(
                    apiResponse = null,
                    apiCallError = buildEncodeError()
                )
                // Stream failures become a connection-error message without touching urls; connect
                // and unknown-host failures become a bad-request message, anything else a timeout
                // carrying the exception, and both of those rotate the base url.
                ResponseWrapper(
                    apiResponse = null,
                    apiCallError = if (error is HttpStreamException) {
                        NetworkError(resources.getString(R.string.internet_connection_error), tranId)
                    } else if (error is ConnectException || error is java.net.UnknownHostException) {
                        rotateUrl()
                        SimpleTimestampedKey(resources.getString(R.string.network_error_bad_request), tranId)
                    } else {
                        rotateUrl()
                        TimeoutError(resources.getString(R.string.network_error_timeout), tranId, error)
                    }
                )
            }
        } catch (e: Exception) {
            // Cancellation must propagate so a cancelled coroutine stops; every other exception,
            // such as a JSON parse failure, becomes the encoding error.
            if (e is CancellationException) throw e
            ResponseWrapper(
                apiResponse = null,
                apiCallError = buildEncodeError()
            )
        } finally {
            // Runs on every exit, early returns and retries included, so each attempt closes its
            // own response and releases its disposable.
            response?.close()
            disposable?.dispose()
        }
    }

    override fun dispose() {
        call?.dispose()
        call = null
    }

    /**
     * Runs the call off the main thread and hands its outcome to the listeners on the main
     * thread: the response on success, else the error (null after an HTTP 401).
     */
    override fun launch(): Disposable {
        // A new scope is made per launch and its job is reachable only through the returned
        // Disposable, which cancels it and then disposes the HTTP call.
        val job = CoroutineScope(Dispatchers.IO).launch {
            val result = launchAsync()
            postOnMainThread {
                if (result.apiResponse != null) {
                    responseListener?.onResponse(result.apiResponse)
                } else {
                    errorListener?.onError(result.apiCallError)
                }
            }
        }
        return object : Disposable {
            override fun dispose() {
                job.cancel()
                this@DefaultApiCall.dispose()
            }
        }
    }

    fun buildCall() {
        val builder = HttpFactory.Builder(client, url)

        val headersToUse = headers

        // GET requests carry no body; otherwise the request JSON is logged and only its payload
        // object is swapped for the encrypted string, the other fields staying readable JSON.
        if (method != HttpFactory.HttpMethod.GET) {
            val finalRequest = request?.toJson()
            AppLogger.log(8, finalRequest.toString())

            val encodeData = cipher.encryptPayload(finalRequest?.getJSONObject("payload").toString())

            finalRequest?.put("payload", encodeData)

            builder.plain(finalRequest.toString())
        }

        timeout?.let {
            builder.timeout(it)
        }

        builder.headers(headersToUse)

        method?.let {
            builder.method(it)
        }

        // Each builder hook is wrapped to reach its listener on the main thread; the pre-launch
        // hook reads tranId only when it fires, so after a retry it reports the new id.
        preLaunchListener?.let { listener ->
            builder.onPreLaunch {
                postOnMainThread {
                    listener.onPreLaunch(tranId)
                }
            }
        }

        responseListener?.let {
            builder.onResponse { response ->
                postOnMainThread {
                    it.onResponse(response)
                }
            }
        }

        errorListener?.let {
            builder.onError { error ->
                postOnMainThread {
                    it.onError(error)
                }
            }
        }

        call = builder.build()
    }

    fun postOnMainThread(action: () -> Unit) {
        mainHandler.post(action)
    }

    /**
     * Asks each retry policy in order; the first that accepts triggers a rebuild with a new
     * transaction id and a full new launchAsync whose result is returned as is, so retries nest as
     * long as policies keep accepting.
     */
    suspend fun handleErrorCode(error: ApiResponse): ResponseWrapper {
        request?.retryPolicies?.let { policies ->
            for (policy in policies) {
                if (policy.attemptRetry(error)) {
                    // Update tranId and rebuild.
                    retryWithNewTranId()
                    // Retry and adapt returning result
                    return launchAsync()
                }
            }
        }
        if (error.status == 1119) {
            urlManager.saveSslStatus(SSLStatus.ForceSSL)
        }
        return ResponseWrapper(
            apiResponse = null,
            apiCallError = ServerErrorResult(
                code = error.status,
                desc = error.description,
                failToken = error.status,
                adMessage = error.adMessage,
                extra = error.failureJsonExtraData
            )
        )
    }

    /**
     * Copies the request with the new id as timestamp and the current server time as clientTime,
     * keeping every other field including tranId, then stores the id and rebuilds so the
     * re-encrypted body carries it.
     */
    fun retryWithNewTranId() {
        val newId = tranIdGenerator.nextUniqueTranId()

        request = request?.let { req ->
            val serverTime = appInfo.currentServerTime().toString()
            ApiRequest(
                tranId = req.tranId,
                appId = req.appId,
                clientId = req.clientId,
                deviceId = req.deviceId,
                sessionId = req.sessionId,
                userId = req.userId,
                authToken = req.authToken,
                clientTime = serverTime,
                requestPath = req.requestPath,
                requestMethod = req.requestMethod,
                timeoutSeconds = req.timeoutSeconds,
                timestamp = newId,
                metaData = req.metaData,
                opCode = req.opCode,
                headers = req.headers,
                payload = req.payload,
                fallbackPayload = req.fallbackPayload,
                retryPolicies = req.retryPolicies
            )
        }

        tranId = newId
        buildCall()
    }

    /**
     * Only the url manager's index moves; this call keeps its own url, and the index moves only
     * when that url contains the base url getBaseUrl returns for its scheme.
     */
    fun rotateUrl() {
        val isSsl = url.startsWith("https://")
        val baseUrl = urlManager.getBaseUrl(isSsl, true)
        if (baseUrl != null && url.contains(baseUrl)) {
            // Moves the HTTPS or HTTP url index on to the next configured url
            urlManager.moveToNextUrl(isSsl)
        }
    }

    /**
     * A 401 sends the global lock-screen event and yields no error object; other codes keep the
     * HTTP code and current tranId with a generic bad-request text.
     */
    fun buildHttpError(response: Response): HttpErrorResult? {
        return if (response.code == 401) {
            GlobalEvent.send(UtilsConstants.ShowLockScreen)
            null
        } else {
            HttpErrorResult(
                code = response.code,
                desc = resources.getString(R.string.network_error_bad_request),
                failToken = tranId
            )
        }
    }

    fun buildEncodeError(): TimeoutErrorResult {
        return TimeoutErrorResult(
            resources.getString(R.string.network_error_bad_request_encode),
            tranId
        )
    }
}

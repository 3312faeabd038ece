/*
 * Assembles an OkHttp request step by step and turns it into a DefaultHttpCall. A factory hands
 * out one Builder per URL, and the fluent setters change that Builder and return it, so chained
 * calls share state and a later setter overwrites an earlier one. build takes the shared client
 * from the factory and derives a per-request client when a timeout is set. launch builds and
 * enqueues in one step.
 */
package tr.com.welvavan.android.network.http

import disposable.Disposable
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

sealed interface HttpFactory {

    @Deprecated("")
    fun url(url: String): Builder = Builder(this, url)

    /**
     * Media type strings; json and plain use the JSON and plain-text ones.
     */
    companion object {
        const val CONTENT_TYPE_JSON: String = "application/json"
        const val CONTENT_TYPE_PLAIN: String = "text/plain; charset=utf-8"
        const val CONTENT_TYPE_XML: String = "application/xml"
    }

    /**
     * Each setter changes this instance, so reusing a Builder after launch carries its previous
     * body, headers and listeners into the next call.
     */
    data class Builder internal constructor (
        private val httpFactory: HttpFactory,
        internal val url: String,
        internal var method: HttpMethod = HttpMethod.GET,
        internal var requestBody: RequestBody? = null,
        internal var headers: Headers? = null,
        internal var timeout: Long? = null,
        internal var preLaunchListener: PreLaunchCallback? = null,
        internal var responseListener: ResponseCallback? = null,
        internal var errorListener: ErrorCallback? = null,
    ) {
        fun build(): HttpCall {
            // build requires the factory to be an OkHttpClientWrapper; any other implementation of
            // the interface makes this cast throw ClassCastException.
            val okHttpClient: OkHttpClient = (httpFactory as OkHttpClientWrapper).client
            // OkHttp rejects a GET that carries a body here, so calling method(GET) after a body
            // setter makes build throw.
            val requestBuilder = Request.Builder()
                .url(url)
                .method(method.methodName, requestBody)
            headers?.let { requestBuilder.headers(it) }
            // A per-request timeout gets its own client derived from the shared one
            val customOkHttpClient: OkHttpClient? = timeout?.run {
                val builder = okHttpClient.newBuilder()
                // Only read and write timeouts change, in seconds; timeout(30) gives 30-second
                // reads and writes while the connect timeout stays as the shared client has it.
                val unit = TimeUnit.SECONDS
                builder
                    .readTimeout(this, unit)
                    .writeTimeout(this, unit)
                    .build()
            }
            return DefaultHttpCall(
                httpClient = customOkHttpClient ?: okHttpClient,
                request = requestBuilder.build(),
                preLaunchListener = preLaunchListener,
                responseListener = responseListener,
                errorListener = errorListener
            )
        }
        /**
         * Every body setter forces POST and replaces any body set before, so only the last body
         * call counts; a progress listener wraps the body in CountingRequestBody.
         */
        fun byteArray(
            contentType: String,
            byteArray: ByteArray,
            onProgressListener: ProgressListener? = null
        ): Builder {
            method = HttpFactory.HttpMethod.POST
            // An unparsable content type becomes a null media type here instead of failing.
            val requestBody = byteArray.toRequestBody(contentType.toMediaTypeOrNull())
            this.requestBody = if (onProgressListener != null) {
                CountingRequestBody(requestBody, onProgressListener)
            } else {
                requestBody
            }
            return this
        }

        /**
         * Lambda form: the block is wrapped as a ProgressListener and receives the written-byte
         * counts.
         */
        fun byteArray(
            contentType: String,
            byteArray: ByteArray,
            block: (Long) -> Any?
        ): Builder = byteArray(contentType, byteArray, OnProgressListener.FunctionalOnProgressListener(block))
        fun inputStream(
            contentType: String,
            inputStream: InputStream,
            onProgressListener: ProgressListener? = null
        ): Builder {
            method = HttpFactory.HttpMethod.POST
            // Unlike byteArray, an unparsable content type throws NullPointerException here,
            // before any request is built.
            val requestBody = InputStreamRequestBody(contentType.toMediaTypeOrNull()!!, inputStream)
            this.requestBody = if (onProgressListener != null) {
                CountingRequestBody(requestBody, onProgressListener)
            } else {
                requestBody
            }
            return this
        }
        fun inputStream(
            contentType: String,
            inputStream: InputStream,
            block: (Long) -> Any?
        ) = inputStream(contentType, inputStream, OnProgressListener.FunctionalOnProgressListener(block))

        /**
         * jsonBody is sent as UTF-8 text with the JSON media type, without any check of its
         * contents.
         */
        fun json(
            jsonBody: String,
            onProgressListener: ProgressListener? = null
        ): Builder {
            method = HttpFactory.HttpMethod.POST
            val requestBody =
                jsonBody.toRequestBody(HttpFactory.CONTENT_TYPE_JSON.toMediaTypeOrNull())
            this.requestBody = if (onProgressListener != null) {
                CountingRequestBody(requestBody, onProgressListener)
            } else {
                requestBody
            }
            return this
        }

        fun json(
            jsonBody: String,
            block: (Long) -> Any?
        ): Builder = json(jsonBody, OnProgressListener.FunctionalOnProgressListener(block))

        /**
         * Calling this after a body setter overrides the POST that setter chose.
         */
        fun method(method: HttpFactory.HttpMethod): Builder {
            this.method = method
            return this
        }

        fun onError(errorListener: ErrorCallback): Builder {
            this.errorListener = errorListener
            return this
        }

        fun onError(block: (Any?) -> Any?): Builder {
            this.errorListener = OnErrorListener.FunctionalOnErrorListener(block)
            return this
        }

        fun onPreLaunch(preLaunchListener: PreLaunchCallback): Builder {
            this.preLaunchListener = preLaunchListener
            return this
        }

        fun onPreLaunch(block: () -> Any?): Builder {
            this.preLaunchListener = OnPreLaunchListener.FunctionalOnPreLaunchListener(block)
            return this
        }

        fun onResponse(responseListener: ResponseCallback): Builder {
            this.responseListener = responseListener
            return this
        }

        fun onResponse(block: (Any?) -> Any?): Builder {
            this.responseListener = OnResponseListener.FunctionalOnResponseListener(block)
            return this
        }

        fun plain(
            text: String,
            onProgressListener: ProgressListener? = null
        ): Builder {
            method = HttpFactory.HttpMethod.POST
            val requestBody =
                text.toRequestBody(HttpFactory.CONTENT_TYPE_PLAIN.toMediaTypeOrNull())
            this.requestBody = if (onProgressListener != null) {
                CountingRequestBody(requestBody, onProgressListener)
            } else {
                requestBody
            }
            return this
        }


        fun plain(
            text: String,
            block: (Long) -> Any?
        ): Builder = plain(text, OnProgressListener.FunctionalOnProgressListener(block))

        /**
         * Replaces any headers set before; a repeated name keeps its last value, so headers("A" to
         * "1", "A" to "2") sends A: 2.
         */
        fun headers(vararg headers: Pair<String, String>): Builder {
            this.headers = headers.toMap().toHeaders()
            return this
        }
        /**
         * Also replaces earlier headers rather than merging with them.
         */
        fun headers(headers: Map<String, String>): Builder {
            this.headers = headers.toHeaders()
            return this
        }


        /**
         * Seconds; OkHttp treats 0 as no timeout and rejects negative values when build runs.
         */
        fun timeout(timeoutOnSecond: Long): Builder {
            this.timeout = timeoutOnSecond
            return this
        }
        fun launch(): Disposable {
            // build returns a DefaultHttpCall here, and the same object is handed back as the
            // Disposable for the enqueued request.
            val call = build() as DefaultHttpCall
            call.enqueue()
            return call
        }
    }

    /**
     * Only GET and POST can be chosen; methodName is the verb passed to OkHttp.
     */
    enum class HttpMethod(val methodName: String) {
        GET("GET"),
        POST("POST");
    }
}

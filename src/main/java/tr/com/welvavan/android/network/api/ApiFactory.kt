/*
 * Creates and configures single API calls. `request` and `financialRequest` each return a
 * `Builder` that holds the path, opcode, request class, optional token and a request lambda.
 * Chained setters fill in the remaining call settings. `build` passes the builder back to the
 * factory's own `build`, which creates the `ApiCall`, and `launch` or `launchAsync` run that call.
 * The deprecated overloads only forward to the two main entry points, with `null` or an adapted
 * request option.
 */
package tr.com.welvavan.android.network.api

import disposable.Disposable
import tr.com.welvavan.android.network.http.ErrorCallback
import tr.com.welvavan.android.network.http.HttpFactory.HttpMethod
import tr.com.welvavan.android.network.http.OnErrorListener.FunctionalOnErrorListener
import tr.com.welvavan.android.network.http.OnResponseListener.FunctionalOnResponseListener
import tr.com.welvavan.android.network.http.ResponseCallback

interface ApiFactory {

    /**
     * The request lambda is only stored in the builder here; nothing in this method runs it.
     */
    fun request(
        path: String,
        opCode: Int,
        token: String? = null,
        requestOption: (ApiRequest.() -> Unit)? = null
    ): Builder<ApiRequest, ApiResponse> =
        Builder(this, path, opCode, ApiRequest::class.java, token, requestOption)

    /**
     * The request class is `ApiResponseBase` and the response type is `FinancialApiResponse`, so
     * the `Builder` bounds require `ApiResponseBase` to be an `ApiRequest`.
     */
    fun financialRequest(
        path: String,
        opCode: Int,
        token: String? = null,
        requestOption: (ApiResponseBase.() -> Unit)? = null
    ): Builder<ApiResponseBase, FinancialApiResponse> =
        Builder(this, path, opCode, ApiResponseBase::class.java, token, requestOption)

    /**
     * Creates the api call described by [builder].
     */
    fun <Req : ApiRequest, Res : ApiResponse> build(
        reqClass: Class<Req>,
        builder: Builder<Req, Res>
    ): ApiCall

    /**
     *   ApiFactory builder of a single api call
     *
     *   @property apiFactory the apiFactory that creates this builder
     *   @property path base path of the server (the part that come after the server address)
     *   @property opCode the opcode to call the api
     *   @property reqClass class of the request
     *
     */
    data class Builder<Req : ApiRequest, Res : ApiResponse>(
        private val apiFactory: ApiFactory,
        internal var path: String,
        internal var opCode: Int,
        private val reqClass: Class<Req>,
        internal val token: String? = null,
        internal var requestOption: (Req.() -> Unit)? = null,
        internal var mobileNo: String? = null,
        internal var headers: Map<String, String>? = null,
        internal var timeout: Long? = null,
        internal var preLaunchListener: PreLaunchListener? = null,
        internal var responseListener: ResponseCallback? = null,
        internal var errorListener: ErrorCallback? = null,
        internal var method: HttpMethod? = null,
        internal var forceNoTls: Boolean = false,
        internal var queryParameter: Map<String, String>? = null
    ) {
        /**
         * `reqClass` is passed explicitly because `Req` is erased at runtime, so the factory has
         * no other way to know the request class.
         */
        fun build(): ApiCall = apiFactory.build(reqClass, this)

        /**
         * Every setter changes this same instance and returns it, so calls chain, and a later call
         * to a setter replaces the earlier value.
         */
        fun foreNoTls(force: Boolean): Builder<Req, Res> = this.apply {
            forceNoTls = force
        }

        fun request(requestOption: Req.() -> Unit): Builder<Req, Res> = this.apply {
            this.requestOption = requestOption
        }

        /**
         * Each call replaces the whole header map. With duplicate keys `mapOf` keeps the last
         * pair, so `("a" to "1", "a" to "2")` stores `"a"` as `"2"`; calling it with no pairs
         * stores an empty map, not `null`.
         */
        fun headers(vararg headers: Pair<String, String>): Builder<Req, Res> = this.apply {
            this.headers = mapOf(*headers)
        }

        fun mobileNo(mobileNo: String): Builder<Req, Res> = this.apply {
            this.mobileNo = mobileNo
        }

        /**
         * Each call replaces the query map rather than merging with an earlier one; duplicate keys
         * resolve to the last pair.
         */
        fun addQueryParameter(vararg queryParameters: Pair<String, String>): Builder<Req, Res> =
            this.apply {
                queryParameter = mapOf(*queryParameters)
            }

        /**
         * The number is stored as given; any unit conversion is left to the factory's `build`.
         */
        fun timeout(timeoutOnSecond: Long): Builder<Req, Res> = this.apply {
            timeout = timeoutOnSecond
        }

        fun method(method: HttpMethod): Builder<Req, Res> = this.apply {
            this.method = method
        }

        fun onPreLaunch(preLaunchListener: PreLaunchListener): Builder<Req, Res> = this.apply {
            this.preLaunchListener = preLaunchListener
        }

        /**
         * Both `onPreLaunch` overloads write the same field, so whichever is called last wins.
         */
        fun onPreLaunch(block: (Long) -> Unit): Builder<Req, Res> = this.apply {
            preLaunchListener = FunctionalOnPreLaunchListener(block)
        }

        fun onSuccess(responseListener: ResponseCallback): Builder<Req, Res> = this.apply {
            this.responseListener = responseListener
        }

        /**
         * Typing the block with `Res` lets callers receive the concrete response type chosen by
         * `request` or `financialRequest`.
         */
        fun onSuccess(block: (t: Res) -> Unit): Builder<Req, Res> = this.apply {
            responseListener = FunctionalOnResponseListener(block)
        }

        fun onError(errorListener: ErrorCallback): Builder<Req, Res> = this.apply {
            this.errorListener = errorListener
        }

        fun onError(block: (error: Throwable) -> Unit): Builder<Req, Res> = this.apply {
            errorListener = FunctionalOnErrorListener(block)
        }

        /**
         * Every call builds a new `ApiCall` from the builder's current settings, so launching
         * twice creates two calls.
         */
        fun launch(): Disposable = build().launch()

        suspend fun launchAsync() = build().launchAsync()
    }

    @Deprecated(
        "since api version 14, Please use request that has just two arguments instead.",
        ReplaceWith("request<Req>(path, opCode)"),
        DeprecationLevel.ERROR
    )
    /**
     * At `ERROR` level, any call that resolves to this overload fails to compile; the body just
     * forwards with no request option.
     */
    fun request(
        path: String,
        opCode: Int,
        token: String? = null,
    ): Builder<ApiRequest, ApiResponse> = request(path, opCode, token, null)

    @Deprecated(
        "since api version 14, Please use request that has just two arguments instead.",
        ReplaceWith("request<Req>(path, opCode)"),
        DeprecationLevel.ERROR
    )
    /**
     * The method reference `requestOption::apply` adapts the `ApiFactoryRequestApply` object to
     * the `ApiRequest.() -> Unit` lambda the main `request` expects.
     */
    fun request(
        path: String,
        opCode: Int,
        token: String? = null,
        requestOption: ApiFactoryRequestApply
    ): Builder<ApiRequest, ApiResponse> = request(path, opCode, token, requestOption::apply)

    @Deprecated(
        "since api version 14, Please use financialRequest that has just two arguments instead.",
        ReplaceWith("financialRequest(path, opCode)"),
        DeprecationLevel.ERROR
    )
    /**
     * Forwards to the main `financialRequest` with a `null` request option.
     */
    fun financialRequest(
        path: String,
        opCode: Int,
        token: String? = null,
    ): Builder<ApiResponseBase, FinancialApiResponse> =
        financialRequest(path, opCode, token, null)

    @Deprecated(
        "since api version 14, Please use financialRequest that has just two arguments instead.",
        ReplaceWith("financialRequest(path, opCode)"),
        DeprecationLevel.ERROR
    )
    /**
     * Uses the same method-reference adaptation as the `request` overload above, here to an
     * `ApiResponseBase` receiver.
     */
    fun financialRequest(
        path: String,
        opCode: Int,
        token: String? = null,
        requestOption: ApiFactoryRequestApply
    ): Builder<ApiResponseBase, FinancialApiResponse> =
        financialRequest(path, opCode, token, requestOption::apply)
}

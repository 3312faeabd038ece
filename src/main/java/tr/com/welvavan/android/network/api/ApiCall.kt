package tr.com.welvavan.android.network.api

import disposable.Disposable
import tr.com.welvavan.android.network.http.ResponseWrapper

/**
 * One API call built by ApiFactory: launch() runs it and reports to the builder's listeners,
 * launchAsync() returns its result.
 */
interface ApiCall : ApiEventListener {
    fun launch(): Disposable

    suspend fun launchAsync(): ResponseWrapper
}

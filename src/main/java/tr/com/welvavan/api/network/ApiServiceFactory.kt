/*
 * Builds API service interfaces at runtime as dynamic proxies. Each createService call gets its
 * own ApiServiceHandler, and with it its own coroutine scope, sharing this factory's ApiFactory
 * and token repository.
 */
package tr.com.welvavan.api.network

import java.lang.reflect.Proxy
import tr.com.welvavan.android.auth.repository.DefaultAuthTokenRepository
import tr.com.welvavan.android.network.api.ApiFactory

class ApiServiceFactory(
    private val apiFactory: ApiFactory,
    private val authTokenRepository: DefaultAuthTokenRepository
) {

    fun <T> createService(serviceClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf(serviceClass),
            ApiServiceHandler(apiFactory, authTokenRepository)
        ) as T
    }
}

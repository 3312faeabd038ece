/*
 * An OkHttp interceptor that checks the device's active network before each request and fails fast
 * with HttpStreamException when nothing is connected.
 */
package tr.com.welvavan.android.network.http

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    val application: Application
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A missing network info object counts as offline too, so the request never reaches the
        // chain.
        if (activeNetwork == null || !activeNetwork.isConnected) {
            throw HttpStreamException()
        } else {
            return chain.proceed(chain.request())
        }
    }
}

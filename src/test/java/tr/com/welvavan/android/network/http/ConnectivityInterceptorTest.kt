/*
 * Checks ConnectivityInterceptor on a bare OkHttp client. With no active network, a call throws
 * HttpStreamException. With a network, the call passes through to a local JDK HTTP server and
 * returns its body.
 */
package tr.com.welvavan.android.network.http

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tr.com.welvavan.android.lang.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityInterceptorTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private val client = OkHttpClient.Builder().addInterceptor(ConnectivityInterceptor(application)).build()

    @Test
    fun withoutNetworkTheCallFailsBeforeAnyIoWithTheInternetError() {
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removing the active network is the condition under test; the second test relies on
        // Robolectric's default, connected network.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        // The URL is never reached; the assertion only needs the exception type.
        val request = Request.Builder().url("http://127.0.0.1:9/never").build()
        assertThrows(HttpStreamException::class.java) { client.newCall(request).execute() }
        // The app shows this message for HttpStreamException; it comes from the generated R.
        assertEquals("No internet connection. Please check your network.", application.getString(R.string.internet_connection_error))
    }

    @Test
    fun withNetworkTheRequestGoesThrough() {
        // Port 0 lets the OS pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ping") { exchange ->
            val body = "pong".toByteArray()
            // The content length is sent as the body size before the body is written, so the
            // response has a fixed length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // stop(0) in finally shuts the server down even when the assertion fails.
        try {
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/ping").build()
            // use closes the response once the body is read.
            client.newCall(request).execute().use { assertEquals("pong", it.body!!.string()) }
        } finally {
            server.stop(0)
        }
    }
}

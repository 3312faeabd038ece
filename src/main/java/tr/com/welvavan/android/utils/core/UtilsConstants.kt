package tr.com.welvavan.android.utils.core

/**
 * Events sent through GlobalEvent and handled by the activities.
 */
object UtilsConstants {
    /** The session was rejected (HTTP 401): the login screen is shown again. */
    object ShowLockScreen

    /** Opens the web app screen. */
    object ShowWebView

    /** Closes the application. */
    object CloseApplication

    /** A call from the web app other than "webApp.init": method name and its request data. */
    data class WebMethod(val method: String, val params: Map<String, Any?>)
}

package tr.com.welvavan.android.push.domain.extension

/**
 * Told of each new push token after it has been stored.
 */
interface PushTokenExtension {

    fun onPushTokenReceived(token: String)
}

package com.teldavia.android.extension

/**
 * The push token extension the application registers. The token is already stored under
 * "pref_push_token" by the set-push-token use case when this is told of it; the login screen sends
 * it to the server from there.
 */
class PushTokenExtension : tr.com.welvavan.android.push.domain.extension.PushTokenExtension {
    override fun onPushTokenReceived(token: String) { }
}

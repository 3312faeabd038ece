package repository

import store.ExtensionStore
import tr.com.welvavan.android.push.domain.extension.PushTokenExtension

/**
 * Hands each new push token to every registered PushTokenExtension.
 */
class PushTokenExtensionRepository(val store: ExtensionStore) {

    fun notifyOnPushTokenReceived(token: String) {
        store.extensions.filterIsInstance<PushTokenExtension>().forEach { it.onPushTokenReceived(token) }
    }
}

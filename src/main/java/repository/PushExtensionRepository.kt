/*
 * Sends each push event to the extensions in the shared store, in the order they were registered.
 */
package repository

import store.ExtensionStore
import tr.com.welvavan.android.push.domain.extension.PushExtension
import tr.com.welvavan.android.push.domain.model.PushModel

/**
 * Hands each push to every registered PushExtension.
 */
class PushExtensionRepository(val store: ExtensionStore) {

    fun informPushReceived(pushModel: PushModel) {
        // filterIsInstance skips entries of other types, so one store can hold several kinds of
        // extension.
        store.extensions.filterIsInstance<PushExtension>().forEach { it.onPushReceived(pushModel) }
    }

    fun irresolvablePushReceived() {
        store.extensions.filterIsInstance<PushExtension>().forEach { it.onIrresolvablePushReceived() }
    }
}

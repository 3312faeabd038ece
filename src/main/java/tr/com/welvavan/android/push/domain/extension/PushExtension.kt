package tr.com.welvavan.android.push.domain.extension

import tr.com.welvavan.android.push.domain.model.PushModel

/**
 * Told of each push message the messaging service receives: a readable one with its model, an
 * expired or unreadable one without data.
 */
interface PushExtension {

    fun onPushReceived(pushModel: PushModel)

    fun onIrresolvablePushReceived()
}

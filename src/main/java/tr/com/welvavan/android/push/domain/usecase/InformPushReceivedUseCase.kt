/*
 * Contract with one call that passes on a received PushModel.
 */
package tr.com.welvavan.android.push.domain.usecase

import tr.com.welvavan.android.push.domain.model.PushModel

interface InformPushReceivedUseCase {
    fun informPushReceived(data: PushModel)
}

/*
 * Contract with one call that takes no push data.
 */
package tr.com.welvavan.android.push.domain.usecase

interface InformIrresolvablePushReceivedUseCase {
    fun informPushReceived()
}

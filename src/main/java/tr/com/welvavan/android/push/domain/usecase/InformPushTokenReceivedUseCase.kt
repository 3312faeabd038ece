/*
 * Contract with one call that passes on a token string.
 */
package tr.com.welvavan.android.push.domain.usecase

interface InformPushTokenReceivedUseCase {
    fun informPushTokenReceived(data: String)
}

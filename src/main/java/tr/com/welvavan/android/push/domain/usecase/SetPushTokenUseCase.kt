/*
 * Contract with one setter-style call taking a single string value.
 */
package tr.com.welvavan.android.push.domain.usecase

interface SetPushTokenUseCase {
    fun set(value: String)
}

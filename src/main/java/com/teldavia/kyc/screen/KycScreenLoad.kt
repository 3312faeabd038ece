/*
 * Sends one Load event carrying inActive through the caller's callback.
 */
package com.teldavia.kyc.screen

import com.teldavia.kyc.screen.event.KycScreenEvent

internal fun kycScreenLoad(onEvent: (KycScreenEvent) -> Unit, inActive: Boolean) {
    onEvent(KycScreenEvent.Load(inActive))
}

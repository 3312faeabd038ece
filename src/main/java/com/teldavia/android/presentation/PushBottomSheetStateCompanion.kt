/*
 * Builds sheet states from push contracts: fromFcmModel makes a visible state holding the message,
 * and getHidden returns the shared DEFAULT state.
 */
package com.teldavia.android.presentation

import tr.com.welvavan.android.push.domain.model.PushMessageContract

/**
 * Push Bottom SheetState
 */
fun PushBottomSheetState.Companion.fromFcmModel(pushModel: PushMessageContract): PushBottomSheetState {
    return PushBottomSheetState(isVisible = true, pushModel = pushModel)
}

fun PushBottomSheetState.Companion.getHidden(): PushBottomSheetState {
    return PushBottomSheetState.DEFAULT
}

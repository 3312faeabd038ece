/*
 * Holds whether the push bottom sheet is visible and its push message, with DEFAULT hidden and
 * holding none.
 */
package com.teldavia.android.presentation

import tr.com.welvavan.android.push.domain.model.PushMessageContract

data class PushBottomSheetState(
    val isVisible: Boolean,
    val pushModel: PushMessageContract?
) {
    companion object {
        val DEFAULT = PushBottomSheetState(
            isVisible = false,
            pushModel = null
        )
    }
}

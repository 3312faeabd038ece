package com.teldavia.android.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import tr.com.welvavan.android.push.domain.model.PushMessageContract

class HiddenStateHolder {
    /**
     * Starts hidden. ActionRunner's default branch sets it back to hidden.
     */
    @JvmField
    val hiddenState: MutableState<PushBottomSheetState> = mutableStateOf(PushBottomSheetState.getHidden())

    /**
     * A push message that arrives while the app is open is shown in the bottom sheet.
     */
    fun onPushMessage(pushModel: PushMessageContract) {
        hiddenState.value = PushBottomSheetState.fromFcmModel(pushModel)
    }
}

/*
 * Routes a dialog's pick into shared Compose state, then hides the dialog. The fixed mode decides
 * what each state slot holds, and invoke casts its input to match, so a value of the wrong type
 * throws ClassCastException.
 */
package com.teldavia.kyc.screen.compose.componnent

import android.net.Uri
import androidx.compose.runtime.MutableState
import state.TransferMethod as ContactMethod

// Mode 0 stores a picked Uri; any other mode stores the chosen contact method and clears the other field
class SelectionHandler(
    private val primaryScreenState: MutableState<Any?>,
    private val secondaryScreenState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val showDialogState: MutableState<Boolean>,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val uri = value as Uri
                // Here the primary state must hold a Boolean: true sends the Uri to the secondary
                // slot, false to the selected slot.
                val target = if (primaryScreenState.value as Boolean) secondaryScreenState else selectedState
                target.value = uri
                showDialogState.value = false
            }
            else -> {
                val method = value as ContactMethod
                // Email blanks the primary field; every other method blanks the secondary one.
                if (method == ContactMethod.Email) {
                    primaryScreenState.value = ""
                } else {
                    secondaryScreenState.value = ""
                }
                selectedState.value = method
                showDialogState.value = false
            }
        }
    }
}

package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

class PinCodeTextHandler(
    val digits: Array<String>,
    val focusManager: FocusManager,
    val focusRequesters: ArrayList<FocusRequester>,
    val completeState: MutableState<Boolean>,
    val variant: Int // both variants behave the same
) : (Int, String) -> Unit {
    /**
     * No code comparison happens here; any six filled entries joining to length 6 count as
     * complete.
     */
    override fun invoke(index: Int, value: String) {
        when (variant) {
            0 -> {
                digits[index] = value
                // Check if all 6 digits are filled
                val allDigits = digits.joinToString("")
                // Completeness is recomputed before the empty check, so clearing a digit also
                // drops completeState.
                completeState.value = allDigits.length == 6

                if (value.length > 0) {
                    // If this is the last digit (index 5), hide keyboard
                    if (index == 5) {
                        focusManager.clearFocus(true)
                    } else {
                        focusRequesters[index + 1].requestFocus()
                    }
                }
            }
            else -> {
                digits[index] = value
                // Check if all 6 digits are filled for complete
                val allDigits = digits.joinToString("")
                completeState.value = allDigits.length == 6

                if (value.length > 0) {
                    // If this is the last digit (index 5), hide keyboard
                    if (index == 5) {
                        focusManager.clearFocus(true)
                    } else {
                        focusRequesters[index + 1].requestFocus()
                    }
                }
            }
        }
    }
}

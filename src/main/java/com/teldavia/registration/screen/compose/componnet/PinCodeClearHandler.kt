/*
 * Clears one digit of a six-field code entry, recomputes whether the code is complete, and moves
 * focus to the previous field.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class PinCodeClearHandler(
    val digits: Array<String>,
    val focusRequesters: ArrayList<FocusRequester>,
    val completeState: MutableState<Boolean>,
    val variant: Int // both variants behave the same
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (variant) {
            0 -> {
                digits[index] = ""
                // Check if all fields are filled
                val allDigits = digits.joinToString("")
                // After clearing index 2 of 1,2,3,4,5,6, the joined string is "12456" with length
                // 5, so completeState becomes false.
                completeState.value = allDigits.length == 6
                // The first field has no predecessor, so focus stays put at index 0.
                if (index > 0) focusRequesters[index - 1].requestFocus()
            }
            else -> {
                digits[index] = ""
                // Check if all fields are filled
                val allDigits = digits.joinToString("")
                completeState.value = allDigits.length == 6
                if (index > 0) focusRequesters[index - 1].requestFocus()
            }
        }
    }
}

/*
 * Deletes one digit of a six-field code, clears any error, recomputes completeness and steps focus
 * back one field. The mode only picks whether the result goes through setValidState or
 * setCompleteState.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class PinCodeDeleteHandler(
    val digits: Array<String>,
    val focusRequesters: ArrayList<FocusRequester>,
    val errorState: MutableState<Boolean>,
    val validState: MutableState<Boolean>,
    val mode: Int // 0 = valid state, otherwise complete state
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        digits[index] = ""
        // Clear error state when deleting
        errorState.value = false
        when (mode) {
            0 -> {
                // Check if all fields are filled
                val allDigits = digits.joinToString("")
                // The result is true only when the joined length is exactly 6; with one character
                // per field, that means every field is filled.
                if (allDigits.length == 6) {
                    setValidState(validState, true)
                } else {
                    setValidState(validState, false)
                }
            }
            else -> {
                // Check if all fields are filled
                val allDigits = digits.joinToString("")
                if (allDigits.length == 6) {
                    setCompleteState(validState, true)
                } else {
                    setCompleteState(validState, false)
                }
            }
        }
        // Index 0 keeps its focus because there is no earlier field.
        if (index > 0) focusRequesters[index - 1].requestFocus()
    }
}

/*
 * Handles one digit box of a six-digit code, telling single key entry apart from pasted text.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.MutableState

class DigitInputCallback(
    private val onCodeComplete: (String) -> Unit,
    private val onValueChanged: (String) -> Unit,
    private val onDigitEntered: (Int, String) -> Unit,
    private val index: Int,
    private val onDigitCleared: (Int) -> Unit,
    private val digitState: MutableState<String>
) : (String) -> Unit {
override fun invoke(newValue: String) {
    // With more than one character, the input is treated as a paste: if it holds six or more
    // digits, the first six go to onCodeComplete and the box state is left unchanged.
    if (newValue.length > 1) {
        val forPatch = newValue.filter { it.isDigit() }
        if (forPatch.length >= 6) {
            onCodeComplete(forPatch.take(6))
        }else{
        // Fewer than six digits keep only the first: "12a" gives "1". The substring check passes
        // only ASCII 0–9, even though isDigit also accepts other Unicode digits.
        val update = forPatch.firstOrNull()?.toString() ?: ""
        if (update.isNotEmpty() && update in "0123456789") {
            digitState.value = update
            onValueChanged(update)
            onDigitEntered(index, update)
        }
        }
    } else {
        // Any single character that is not 0–9 is dropped without changing the state or calling
        // any callback.
        val validInput =
            newValue.isEmpty() || newValue in listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
        if (validInput) {
            digitState.value = newValue
            onValueChanged(newValue)
            if (newValue.isEmpty()) {
                onDigitCleared(index)
            } else {
                onDigitEntered(index, digitState.value)
            }
        }
   }
}
}

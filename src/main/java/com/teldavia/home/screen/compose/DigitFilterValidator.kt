/*
 * Checks typed text against a regex, writes the result into an error flag and always stores the
 * raw text in the value state.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.MutableState

class DigitFilterValidator(
    private val pattern: Regex,
    private val errorState: MutableState<Boolean>,
    private val valueState: MutableState<String>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            // Kind 0 checks only the digits: "12-34" is matched as "1234", but "12-34" is still
            // what gets stored.
            0 -> {
                val filtered = it.filter { it.isDigit() }
                // If there are no digits, or the input is empty, the error flag is set to false.
                errorState.value =
                    filtered.isNotEmpty() && !pattern.matches(filtered)
                valueState.value = it
            }
            else -> {
                errorState.value = it.isNotEmpty() && !pattern.matches(it)
                valueState.value = it
            }
        }
    }
}

/*
 * Sets a flag when non-empty input fails the regex and always stores the input.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.MutableState

// Every kind validates the same way.
class RegexValidationCallback(
    private val pattern: Regex,
    private val inputState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val valueState: MutableState<String>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The pattern tests inputState's text followed by the new value: "+98" plus "12" is
        // checked as "+9812".
        val shouldReset = value.isNotEmpty() && !pattern.matches(inputState.value + value)
        validState.value = shouldReset
        valueState.value = value
    }
}

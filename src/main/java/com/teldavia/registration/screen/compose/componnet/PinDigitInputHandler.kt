/*
 * Handles text typed into one box of a multi-box PIN entry by reducing it to at most one digit,
 * writing that into the shared digitState and reporting the box's index through onEmpty or
 * onDigitEntered. An instance is itself a one-argument function, so it can be passed straight in
 * as a value-change callback.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState

class PinDigitInputHandler(
    val onEmpty: (Any?) -> Any?,
    val index: Int,
    val onDigitEntered: (Any?, Any?) -> Any?,
    val digitState: MutableState<String>,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Throws ClassCastException if value isn't a String, and always returns Unit.
     */
    override fun invoke(value: Any?): Any {
        // Each mode value runs the same steps.
        when(mode) {
            0 -> {
                val newValue = value as String
            var resolvedValue = newValue

            // More than one character: keep the first one that differs from the current digit
            if (resolvedValue.length > 1) {
                // With the current digit "3", input "37" becomes "7", while "33" falls back to
                // "3".
                resolvedValue = newValue.firstOrNull { it.toString() != digitState.value }?.toString()
                    ?: digitState.value
            }

            // Anything other than an empty string or a single digit, such as "a", is dropped
            // without writing state or calling back.
            if (resolvedValue in arrayOf("", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0")) {
                digitState.value = resolvedValue
                when {
                    // Clearing the box passes only the index, and a digit passes the index with
                    // the stored digit.
                    resolvedValue.isEmpty() -> onEmpty(index)
                    else -> onDigitEntered(index, digitState.value)
                }
            }
        }
            else ->{
                val newValue = value as String
                var resolvedValue = newValue
                // More than one character: keep the first one that differs from the current digit
                if (resolvedValue.length > 1) {
                    resolvedValue = newValue.firstOrNull { it.toString() != digitState.value }?.toString()
                        ?: digitState.value
                }

                if (resolvedValue in arrayOf("", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0")) {
                    digitState.value = resolvedValue
                    when {
                        resolvedValue.isEmpty() -> onEmpty(index)
                        else -> onDigitEntered(index, digitState.value)
                    }
                }
            }
        }
        return Unit
    }

}

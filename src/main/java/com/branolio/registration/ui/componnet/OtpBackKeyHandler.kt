/*
 * Invoking the handler passes each KeyEvent to handleKeyEvent. That method reads the shared input
 * and focus states when the event arrives, so it sees the latest text and focus without being
 * recreated.
 */
package com.branolio.registration.ui.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class OtpBackKeyHandler(
    private val onBack: (Int) -> Unit,
    private val id: Int,
    private val input: MutableState<String>,
    private val hasFocus: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(p1: KeyEvent): Boolean = handleKeyEvent(p1)

    // Reports a backspace released on an empty, focused field and consumes the event
    fun handleKeyEvent(event: KeyEvent): Boolean {
        // Only KeyUp counts, so one press reports once rather than on both down and up: backspace
        // on an empty field calls onBack(id) a single time.
        return if (
            event.key == Key.Backspace &&
            event.type == KeyEventType.KeyUp &&
            input.value.isEmpty() &&
            hasFocus.value
        ) {
            onBack(id)
            true
        } else {
            false
        }
    }
}

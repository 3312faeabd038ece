/*
 * Serves as the key-event callback for one input field. It consumes a released Backspace only when
 * that field is empty and focused, and reports the field's id through onBack.
 */
package com.teldavia.registration.screen.compose.componnet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackspaceKeyHandler(
    val onBack: (Int) -> Unit,
    val id: Int,
    val input: MutableState<String>,
    val hasFocus: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        var bool = false
        // Backspace released in an empty, focused field moves back
        if (event.key == Key.Backspace && event.type == KeyEventType.KeyUp && input.value.length == 0 && hasFocus.value) {
            onBack(id)
            bool = true
        }
        // True only when onBack ran, so every other event passes on unconsumed.
        return bool
    }
}

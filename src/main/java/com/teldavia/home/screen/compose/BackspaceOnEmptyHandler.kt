/*
 * Runs onBack with this field's id when Backspace is released in an empty, focused field, and
 * reports the key event as handled only in that case.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class BackspaceOnEmptyHandler(
    private val onBack: (Int) -> Unit,
    private val id: Int,
    private val input: MutableState<String>,
    private val hasFocus: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    /**
     * Only KeyUp counts, so a press and release fires onBack once, not twice; any other key, or a
     * field with text or without focus, returns false and the event goes on.
     */
    override fun invoke(event: KeyEvent): Boolean = when {
        event.key == Key.Backspace && event.type == KeyEventType.KeyUp && input.value.isEmpty() && hasFocus.value -> {
            onBack(id)
            true
        }

        else -> false
    }
}

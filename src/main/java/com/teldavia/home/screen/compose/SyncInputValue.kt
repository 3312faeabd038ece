/*
 * Writes value into input only when it differs from the current one.
 */
package com.teldavia.home.screen.compose

import androidx.compose.runtime.MutableState

internal fun syncInputValue(value: String, input: MutableState<String>) {
    if (input.value != value) {
        input.value = value
    }
}

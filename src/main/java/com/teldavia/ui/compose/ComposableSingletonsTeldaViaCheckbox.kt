/*
 * Shows CheckCircle selected, with a plain Modifier and an empty status callback.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun checkboxSample() {
    CheckCircle(
        modifier = Modifier,
        status = {},
        selected = true
    )
}

/*
 * Renders CardOrderList alone, its modifier filling all available space, as a sample.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun orderCardViewSample() {
    ComposeComponents.CardOrderList(modifier = Modifier.fillMaxSize())
}

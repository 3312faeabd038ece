/*
 * Provides a 24 dp back arrow and a full-width toolbar with a fixed title, whose back action does
 * nothing.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BackArrowIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
}

@Composable
internal fun ToolBarWithTitle() {
    ToolBar(
        modifier = Modifier.fillMaxWidth(),
        title = "My ToolBar",
        onBackClick = ::NoOp
    )
}

private fun NoOp() { /* no-op */
}

/*
 * Draws LoadingIndicator with a 15dp stroke inside a padded fixed-size box.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size is applied before padding, so the box stays 250dp and the 24dp inset on each side leaves
 * 202dp inside.
 */
internal val appLoaderBody: @Composable () -> Unit = {
    LoadingIndicator(
        Modifier.size(250.dp).padding(24.dp),
        strokeWidth = 15.dp,
    )
}

/*
 * Two loaders: a transfer loading screen filling all available space, and a skeleton placeholder
 * with no modifier passed.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderFullScreenLoader() {
    TransferLoadingScreen(
        modifier = Modifier
            .fillMaxSize()
    )
}

@Composable
fun renderLoader() {
    SkeletonPlaceholder()
}

/*
 * Shows PageIndicators for five pages with currentPage 1, placed in the center of a Box that fills
 * all available space.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun pageIndicatorSample() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PageIndicators(
            pageCount = 5,
            currentPage = 1,
        )
    }
}

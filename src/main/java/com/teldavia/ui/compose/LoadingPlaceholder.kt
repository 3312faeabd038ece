/*
 * Puts a LoadingIndicator of the given size into the loading slot of a SubcomposeAsyncImage.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class LoadingPlaceholder(private val size: Dp) {

    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(state: AsyncImagePainter.State.Loading) {
        LoadingIndicator(size)
    }

}

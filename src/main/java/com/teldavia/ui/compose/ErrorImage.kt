/*
 * Draws a fixed drawable in the error slot of a SubcomposeAsyncImage; RemoteImage wraps it in with
 * so the scoped invoke can be called.
 */
package com.teldavia.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class ErrorImage(@DrawableRes private val errorImageRes: Int) {

    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(state: AsyncImagePainter.State.Error) {
        // Fills the slot and crops to it, so the caller's circular clip also shapes the error
        // drawable.
        Image(
            painter = painterResource(errorImageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

}

/*
 * Shows a remote picture as a circle through Coil, with a spinner while loading and a drawable
 * when loading fails or no URL is given. RemoteImage shares a single ImageLoader through the
 * imageLoader property and builds it once, with caches from CacheFactory.
 */
@file:JvmName("ImageComposables")

package com.teldavia.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.util.DebugLogger
import com.teldavia.ui.R
import androidx.compose.ui.layout.ContentScale

@Composable
@JvmName("RemoteImage")
fun RemoteImage(
    modifier: Modifier,
    size: Dp = 48.dp,
    url: String?,
    token: String?,
    authenticated: Boolean,
    @DrawableRes errorImageRes: Int = R.drawable.ic_user
) {
    val context = LocalContext.current
    // A bearer header goes out only for authenticated requests with a non-empty token; otherwise
    // the image is fetched without one.
    val addAuthorizationHeader = authenticated && !token.isNullOrEmpty()
    // The first composition that finds imageLoader null builds and stores one, and later ones
    // reuse it. The application context keeps the shared loader from holding an activity.
    val imageLoader = remember {
        imageLoader ?: ImageLoader.Builder(context.applicationContext)
            .logger(DebugLogger())
            .diskCache(CacheFactory(context.applicationContext, 0) as () -> DiskCache?)
            .memoryCache(CacheFactory(context.applicationContext, 1) as () -> MemoryCache?)
            .build().also { imageLoader = it }
    }
    // Coil shows the fallback when url is null and the error image when loading fails, so both
    // cases look the same.
    val builder = ImageRequest.Builder(context)
        .data(url).also {
            if (addAuthorizationHeader) {
                it.setHeader("Authorization", "Bearer $token")
            }
        }
        .crossfade(true)
        .error(errorImageRes)
        .fallback(errorImageRes)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
    // The image and its placeholders are sized to size and clipped to a circle. The loading and
    // error slots call the scoped invoke of LoadingPlaceholder and ErrorImage.
    SubcomposeAsyncImage(
        model = builder.build(),
        imageLoader = imageLoader,
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(shape = CircleShape),
        loading = { with(LoadingPlaceholder(size)) { invoke(it) } },
        error = { with(ErrorImage(errorImageRes)) { invoke(it) } },
        contentScale = ContentScale.Crop
    )
}

@Composable
@JvmName("LoadingIndicator")
fun LoadingIndicator(size: Dp) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.LightGray.copy(alpha = 0.3f),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The spinner takes a third of the given size, so the default 48dp gives 16dp.
        CircularProgressIndicator(
            modifier = Modifier.size(size / 3),
            color = Color.Gray,
            strokeWidth = 2.dp
        )
    }
}

package com.teldavia.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Pull-to-refresh layout: keeps the drag offset and dragging state,
 * draws the indicator and lays out the content below it.
 */
@Composable
fun PullToRefreshLayout(
    modifier: Modifier,
    onRefresh: () -> Unit,
    elevation: Dp = 96.dp,
    refreshing: Boolean = true,
    children: @Composable () -> Unit
) {
    var animatedHeight by remember { mutableFloatStateOf(0f) }
    var isAnimating by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val maxSize = with(density) { elevation.toPx() }
    // A refresh needs a pull of 1.5 times elevation in pixels; at 96.dp and density 2 that is
    // 192px, so the threshold is 288px.
    val refreshThreshold = maxSize * 1.5f
    // The indicator alpha is full at 192px, before the 288px needed to refresh.
    val pullProgress = (animatedHeight / maxSize).coerceIn(0f, 1f)
    // Both layers shift by 70% of this value: 192px × 0.8 × 0.7 ≈ 107.5px.
    val offsetAnim = animateFloatAsState(
        targetValue = maxSize * 0.8f,
        animationSpec = tween(durationMillis = 300)
    )

    // Clears any leftover pull once refreshing ends.
    LaunchedEffect(refreshing) {
        if (!refreshing) {
            animatedHeight = 0f
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(refreshing) {
                // Keyed on refreshing, so the detector restarts and these callbacks read its
                // current value.
                detectVerticalDragGestures(
                    onDragStart = { isAnimating = true },
                    onDragEnd = {
                        isAnimating = false
                        if (!refreshing && animatedHeight >= refreshThreshold) {
                            onRefresh()
                        }
                        animatedHeight = 0f
                    },
                    onDragCancel = {
                        isAnimating = false
                        animatedHeight = 0f
                    },
                    onVerticalDrag = { change, dragAmount ->
                        if (!refreshing) {
                            change.consume()
                            // Clamped at zero so upward drags cannot push the pull below its
                            // start.
                            animatedHeight = (animatedHeight + dragAmount).coerceAtLeast(0f)
                        }
                    }
                )
            }
    ) {
        if (refreshing) {
            // Aquí se llama al indicador de refresco con el alpha calculado
            TransparentSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(elevation)
                    .offset(y = with(density) { (offsetAnim.value * 0.7f).toDp() } - elevation),
                alpha = pullProgress
            )
        }
        // Capa del contenido - La función children que se pasa como parámetro
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = with(density) { (offsetAnim.value * 0.7f).toDp() })
        ) {
            children()
        }
    }
}

package com.google.accompanist.swiperefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Default sizes. Only size and strokeWidth are read in this file.
 */
private val SmallIndicatorSize = IndicatorSize(
    40.dp,
    7.5.dp,
    2.5.dp,
    10.dp,
    5.dp,
)

/**
 * Used when largeIndication is true.
 */
internal val LargeIndicatorSize = IndicatorSize(
    56.dp,
    11.dp,
    3.dp,
    12.dp,
    6.dp,
)

/**
 * The default [SwipeRefreshIndicator].
 *
 * @param state The [SwipeRefreshState] containing the current state of the swipe refresh
 * @param refreshTriggerDistance The distance the user must pull in order to refresh.
 * @param modifier The modifier to be applied to the layout.
 * @param fade Whether the arc should fade in as the user pulls.
 * @param scale Whether the indicator should grow as the user pulls.
 * @param arrowEnabled Whether the end of the arc should be marked.
 * @param backgroundColor The background color of the indicator
 * @param contentColor The color of the progress arc
 * @param shape The shape of the indicator
 * @param refreshingOffset How far below its own height the indicator rests while refreshing.
 * @param largeIndication Whether to use the large indicator sizes.
 * @param elevation The size of the shadow below the indicator
 */
@Composable
fun SwipeRefreshIndicator(
    state: SwipeRefreshState,
    refreshTriggerDistance: Dp,
    modifier: Modifier = Modifier,
    fade: Boolean = true,
    scale: Boolean = false,
    arrowEnabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    shape: Shape = MaterialTheme.shapes.small.copy(all = CornerSize(percent = 50)),
    refreshingOffset: Dp = 16.dp,
    largeIndication: Boolean = false,
    elevation: Dp = 6.dp,
) {
    val sizes = if (largeIndication) LargeIndicatorSize else SmallIndicatorSize

    // refreshTriggerDistance must be above zero, since the progress, tension and scale fractions
    // below divide by it.
    val refreshTriggerPx = with(LocalDensity.current) { refreshTriggerDistance.toPx() }
    // Rounded to whole pixels so it can be combined with the Int offset.
    val sizePx = with(LocalDensity.current) { sizes.size.roundToPx() }
    val refreshingOffsetPx = with(LocalDensity.current) { refreshingOffset.toPx() }

    // For example, with an 80px trigger and a 60px pull, swipeProgress is 0.75 and
    // adjustedProgress is (0.75 - 0.4) * 5 / 3, about 0.58.
    val pullOffset = state.indicatorOffset

    // How far the indicator is pulled, as a fraction of the trigger distance, capped at 1f
    val swipeProgress = min(1f, pullOffset / refreshTriggerPx)

    // Progress beyond the first 40% of the pull, rescaled to run from 0f to 1f
    val adjustedProgress = max(swipeProgress - 0.4f, 0f) * 5 / 3

    // Extra tension once the pull goes past the trigger distance
    val extraOffset = abs(pullOffset) - refreshTriggerPx
    // Overshoot is capped at twice the trigger, so this stays between 0 and 0.5. A 160px pull on
    // an 80px trigger gives 0.25.
    val tensionSlingshot = max(0f, min(extraOffset, refreshTriggerPx * 2) / refreshTriggerPx) / 4
    // Peaks at 0.5 when tensionSlingshot is 0.5. For 0.25 it gives (0.25 - 0.0625) * 2 = 0.375.
    val tension = (tensionSlingshot - tensionSlingshot.pow(2)) * 2

    // Adding and subtracting sizePx cancels out. With an 80px trigger, full progress and tension
    // 0.375, this is 80 + 60 = 140.
    val indicatorOffset =
        (refreshTriggerPx * swipeProgress + (refreshTriggerPx * tension * 2)).toInt() +
            sizePx - sizePx
    // Capped at 0.8 of a turn, so the arc sweeps at most 288 degrees and never closes.
    val endTrim = (adjustedProgress * 0.8f).coerceAtMost(0.8f)
    // Measured in turns. Full progress with no tension gives (0.4 - 0.25) * 0.5 = 0.075.
    val rotation = (tension * 2 + (0.4f * adjustedProgress - 0.25f)) * 0.5f
    val arrowScale = min(1f, adjustedProgress)

    // One Slingshot survives recomposition, and its fields are overwritten on every composition
    // before the Canvas reads them.
    val slingshot = remember { Slingshot() }
    slingshot.offset = indicatorOffset
    slingshot.startTrim = 0f
    slingshot.endTrim = endTrim
    slingshot.rotation = rotation
    slingshot.arrowScale = arrowScale

    var offset by remember { mutableStateOf(0f) }
    if (state.isSwipeInProgress) {
        // While the user drags, the indicator follows the slingshot position directly
        offset = slingshot.offset.toFloat()
    } else {
        // Keyed on isRefreshing, so the animation restarts whenever refreshing toggles and starts
        // from the current offset without a jump.
        LaunchedEffect(state.isRefreshing) {
            // Move to the resting position while refreshing, otherwise back out of view
            animate(
                initialValue = offset,
                targetValue = if (state.isRefreshing) sizePx + refreshingOffsetPx else 0f,
            ) { value, _ ->
                offset = value
            }
        }
    }

    // The shadow is dropped once the indicator is back out of view and not refreshing.
    val adjustedElevation = if (state.isRefreshing || offset > 0.5f) elevation else 0.dp

    Surface(
        modifier = modifier
            .size(sizes.size)
            .graphicsLayer {
                // The indicator starts above the top edge and moves down by the current offset
                translationY = offset - sizePx

                // Scaling is skipped while refreshing so the spinner stays at full size.
                val scaleFraction = if (scale && !state.isRefreshing) {
                    (offset / refreshTriggerPx).coerceIn(0f, 1f)
                } else {
                    1f
                }
                scaleX = scaleFraction
                scaleY = scaleFraction
            },
        shape = shape,
        color = backgroundColor,
        elevation = adjustedElevation,
    ) {
        // Fade follows the raw pull offset, not the animated offset.
        val arcAlpha = if (fade) {
            (state.indicatorOffset / refreshTriggerPx).coerceIn(0f, 1f)
        } else {
            1f
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (state.isRefreshing) {
                CircularProgressIndicator(
                    color = contentColor,
                    strokeWidth = sizes.strokeWidth,
                )
            } else {
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(arcAlpha),
                ) {
                    val strokePx = sizes.strokeWidth.toPx()
                    // An inset of two strokes keeps the stroke inside the canvas bounds.
                    val inset = strokePx * 2
                    // Trims and rotation are fractions of a turn, and -90 degrees starts the arc
                    // at the top.
                    val startAngle = (slingshot.startTrim + slingshot.rotation) * 360f - 90f
                    val sweepAngle = (slingshot.endTrim - slingshot.startTrim) * 360f

                    drawArc(
                        color = contentColor,
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        topLeft = Offset(inset, inset),
                        size = Size(size.width - inset * 2, size.height - inset * 2),
                        style = Stroke(width = strokePx),
                    )

                    if (arrowEnabled) {
                        // Mark the end of the arc with a dot that grows with the arrow scale
                        val radius = (size.minDimension - inset * 2) / 2
                        // Converted to radians for cos and sin. Screen y grows downward, so larger
                        // angles move clockwise.
                        val endAngle = Math.toRadians((startAngle + sweepAngle).toDouble())
                        drawCircle(
                            color = contentColor,
                            radius = strokePx * slingshot.arrowScale,
                            center = Offset(
                                center.x + radius * cos(endAngle).toFloat(),
                                center.y + radius * sin(endAngle).toFloat(),
                            ),
                        )
                    }
                }
            }
        }
    }
}

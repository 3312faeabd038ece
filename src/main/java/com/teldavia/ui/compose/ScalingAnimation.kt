/*
 * Animates scale toward targetScale with a tween of the given length in milliseconds, repeating
 * forever in the given repeat mode.
 */
package com.teldavia.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

private suspend fun animateScale(
    scale: Animatable<Float, AnimationVector1D>,
    targetScale: Float,
    duration: Int,
    repeatMode: RepeatMode,
) {
    // Because the spec repeats infinitely, this call suspends until the animation is cancelled or
    // interrupted.
    scale.animateTo(
        targetScale,
        infiniteRepeatable(
            animation = tween(duration),
            repeatMode = repeatMode
        )
    )
}

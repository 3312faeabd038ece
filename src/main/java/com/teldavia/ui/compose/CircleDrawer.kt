/*
 * Draws a filled circle in the current animated colour, read on every draw, with a radius that
 * grows by half when selected.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

private class CircleDrawer(
    private val isSelected: Boolean,
    private val radius: Dp,
    private val animatedColor: State<Color>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // For example, a 10.dp radius becomes 15.dp when selected; toPx then converts it with
            // the scope's density.
            drawCircle(
                animatedColor.value,
                (if (isSelected) radius + radius / 2 else radius).toPx()
            )
        }
    }
}

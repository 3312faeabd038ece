package ui.draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A class that handles the drawing of a dashed border around a content of a composable element.
 *
 * @property strokeWidth The width of the border stroke.
 * @property cornerRadius The corner radius of the border.
 * @property mode 0 registers the drawing callback on the cache scope, any other value draws the border.
 * @property borderColor The color of the border.
 */
@Suppress("UNCHECKED_CAST")
class BorderDrawer(
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val mode: Int,
    private val borderColor: Color
) : (Any) -> Any {
    /**
     * Mode 0 runs in CacheDrawScope and returns a DrawResult wrapping a mode-1 copy; any other
     * mode draws directly.
     */
    override fun invoke(it: Any): Any = when (mode) {
        0 -> (it as CacheDrawScope).onDrawBehind(
                BorderDrawer(strokeWidth, cornerRadius, 1, borderColor) as DrawScope.() -> Unit
        )
        else -> (it as DrawScope).let {
            // The dash intervals are 16px on and 16px off, in pixels, so dash length does not
            // scale with density.
            val stroke = Stroke(
                    strokeWidth,
                    pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(16f, 16f)
                    )
            )
            // No size is given, so the rect covers the whole draw area; the stroke is centred on
            // its edge.
            it.drawRoundRect(
                    borderColor,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = stroke
            )
        }
    }
}

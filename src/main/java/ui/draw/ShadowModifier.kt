/*
 * Builds a composed modifier that adds a dashed, rounded border drawn behind the content. It reads
 * LocalDensity from the composer, converts offsetX and offsetY to pixels, and passes them with the
 * color to a BorderDrawer in mode 0, which registers the drawing on the cache scope. The drawer is
 * kept in the composer's remembered slot inside a replaceable group.
 */
package ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Composed modifier factory that draws a dashed border around the modified element.
 */
class ShadowModifier(
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-2038623216)
        val density = composer.consume(LocalDensity)
        val offsetXPx = with(density) {
            offsetX.toPx()
        }
        val offsetYPx = with(density) {
            offsetY.toPx()
        }
        // Reuse the cached draw callback unless the pixel sizes or the color changed
        val invalid = composer.changed(offsetXPx) or composer.changed(offsetYPx) or
                composer.changed(color.value.toLong())
        var drawer = composer.rememberedValue()
        if (invalid || drawer === Composer.Empty) {
            // offsetXPx becomes the stroke width and offsetYPx the corner radius.
            drawer = BorderDrawer(
                    offsetXPx,
                    offsetYPx,
                    0,
                    color
            )
            composer.updateRememberedValue(drawer)
        }
        val result = modifier.then(Modifier.drawWithCache(drawer as CacheDrawScope.() -> DrawResult))
        // Closes the group opened above; every start call needs this matching end.
        composer.endReplaceableGroup()
        return result
    }
}

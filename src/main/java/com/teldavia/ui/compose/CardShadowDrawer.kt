/*
 * Draws a card backdrop into the ContentDrawScope passed as the untyped argument. Kind 0 paints a
 * black rounded rectangle inset by 8dp, then reruns itself as kind 1 inside an offscreen layer.
 * Any other kind draws the content, then a white rounded rectangle with SrcOut. sizeState sets the
 * left edge and offset the width, both in dp.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CardShadowDrawer(
    val offset: Float,
    val sizeState: State<Dp>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        val drawScope = any as ContentDrawScope
        return when (kind) {
            0 -> {
                // Example at density 1, with sizeState 20dp and offset 100dp: the black rectangle
                // starts at (28, 8), is 84 wide and 16 shorter than the scope.
                val px = drawScope.run { 8.dp.toPx() }
                drawScope.drawRoundRect(
                    Color.Black,
                    Offset(
                        drawScope.run { sizeState.value.toPx() } + px,
                        px
                    ),
                    Size(
                        drawScope.run { offset.dp.toPx() } - (2.0f * px),
                        drawScope.size.height - (2.0f * px)
                    ),
                    CornerRadius(px, px)
                )
                // The layer confines the nested SrcOut to the content and band, so the black
                // rectangle beneath stays and shows wherever the layer is left transparent.
                drawScope.drawIntoCanvas { canvas ->
                    val nativeCanvas = canvas.nativeCanvas
                    val saveLayer = nativeCanvas.saveLayer(null, null)
                    CardShadowDrawer(offset, sizeState, 1).invoke(drawScope)
                    nativeCanvas.restoreToCount(saveLayer)
                }
                Unit
            }

            else -> {
                drawScope.drawContent()
                val dimensInWindowSize =
                    drawScope.run { sizeState.value.toPx() }
                val px2 = drawScope.run { 8.dp.toPx() }
                // Under SrcOut, white survives only where the layer was transparent, and content
                // under the band is erased.
                drawScope.drawRoundRect(
                    Color.White,
                    Offset(dimensInWindowSize, 0.0f),
                    Size(
                        drawScope.run { offset.dp.toPx() },
                        drawScope.size.height
                    ),
                    CornerRadius(px2, px2),
                    blendMode = BlendMode.SrcOut
                )
                Unit
            }
        }
    }
}

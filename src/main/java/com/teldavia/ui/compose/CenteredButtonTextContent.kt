/*
 * Supplies button content as a three-argument function: the composer arrives as the second
 * argument, the changed bit flags as the third, and the first is not read. When the composer
 * reports that work is needed, a centered Row draws the text in the given color at 16 sp with
 * medium weight; otherwise the whole group is skipped and earlier output is kept.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Button content with the text centered in a row; [kind] only selects the group key.
 */
internal class CenteredButtonTextContent(
    width: Float,
    containerColor: Long,
    height: Float,
    val text: String,
    val color: Color,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // With changed = 16, changed and 17 gives 16, so the first argument is false and the low
        // bit passed is 0; setting bit 0 or clearing bit 4 makes the first argument true.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier,
            ) {
                val size = 16
                val fontSize = size.sp
                val fontWeight = FontWeight.Medium
                when (kind) {
                    0 -> {
                        composer.startReplaceableGroup(1610420217)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-1103538306)
                        composer.endReplaceableGroup()
                    }
                }
                Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/*
 * Draws one list row made of plain coloured blocks. The row has a gradient background and holds a
 * 45dp square followed by a 45dp-high box. That box carries four bars, one at each corner. All the
 * blocks use the single backgroundColor, and the row is given no text or data.
 */
package app.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.theme.GradientColors
import com.teldavia.ui.theme.SpacingTokens

/**
 * Reusable List Item Content
 */
class ListItemContent(
    private val modifier: Modifier,
    private val cornerRadius: Dp,
    private val backgroundColor: Color
) {
    
    /**
     * Must run inside a composable; LazyListContent calls it from each item with that item's scope
     * and index.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        rowIndex: Int
    ) {
        // The caller's modifier comes first, then a fixed 90dp height and cornerRadius used as
        // horizontal padding, and it is passed to ComposeComponents.withColors with the
        // GradientColors brush.
        Row(
            modifier = ComposeComponents.withColors(
                modifier = modifier
                    .height(90.dp)
                    .padding(horizontal = cornerRadius)
                    .clip(SpacingTokens.spacingMedium),
                backgroundBrush = GradientColors.gradientBrush
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16dp gap comes before the 45dp square, so the square starts 16dp in from the row's
            // padded edge.
            Spacer(modifier = Modifier.width(16.dp))
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .clip(SpacingTokens.spacingMedium)
                    .background(backgroundColor, RectangleShape)
            )
            // The 10dp gap separates the square from the bar box, which takes the rest of the
            // width and matches the square's 45dp height.
            Spacer(modifier = Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
            ) {
                // With no align this bar sits at the Box's default top-start.
                Box(
                    modifier = Modifier
                        .size(100.dp, 15.dp)
                        .background(backgroundColor, SpacingTokens.lineShape)
                )
                // The 8dp end padding keeps the 70dp top-right bar from touching the right edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 8.dp)
                        .size(70.dp, 15.dp)
                        .background(backgroundColor, SpacingTokens.lineShape)
                )
                // Top and bottom bars are each 15dp in a 45dp box, which leaves 45 - 15 - 15 =
                // 15dp between them.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp)
                        .size(100.dp, 15.dp)
                        .background(backgroundColor, SpacingTokens.lineShape)
                )
                // Padding comes before size, so this block takes 78 by 19dp and the bar's bottom
                // lands at 45 - 4 = 41dp.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 8.dp, bottom = 4.dp)
                        .align(Alignment.BottomStart)
                        .size(70.dp, 15.dp)
                        .background(backgroundColor, SpacingTokens.lineShape)
                )
            }
        }
    }
}

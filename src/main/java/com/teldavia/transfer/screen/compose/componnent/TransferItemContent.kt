/*
 * Draws one favorite contact in a lazy list as a tappable round avatar with a one-line name
 * beneath it. The shared selected-index state both drives the red ring and is written by taps, so
 * every item built from the same state redraws when another is picked. Tapping the selected item
 * resets the index to -1, which matches no item, so nothing stays ringed.
 */
package com.teldavia.transfer.screen.compose.componnent

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.teldavia.ui.compose.RemoteImage
import com.teldavia.ui.theme.AppTypography
import user.model.Favorite

internal class TransferItemContent(
    private val items: List<Favorite>,
    private val selectedAvatar: androidx.compose.runtime.MutableIntState,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items; an out-of-range index throws.
        val item = items[index]
        // Reading intValue here makes this item recompose whenever the selection moves; e.g. with
        // index 2 selected, item 2 gets a 2.dp red ring and the others a transparent 0.dp border.
        val isSelected = selectedAvatar.intValue == index
        Box(
            modifier = Modifier.size(width = 90.dp, height = 84.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Indication is null, so a tap shows no ripple and the ring alone marks selection.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .wrapContentSize()
                    .border(
                        width = if (isSelected) 2.dp else 0.dp,
                        color = if (isSelected) Color.Red else Color.Transparent,
                        shape = RoundedCornerShape(100)
                    )
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        // Uses isSelected from the current composition: tapping item 3 while it is
                        // selected writes -1, otherwise writes 3, which also unselects any earlier
                        // pick.
                        selectedAvatar.intValue = if (isSelected) -1 else index
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The avatar is fetched as an authenticated request carrying this favorite's own
                // auth token.
                RemoteImage(
                    modifier = Modifier
                        .size(65.dp)
                        .padding(4.dp),
                    url = item.avatar,
                    token = item.authToken,
                    authenticated = true
                )
            }

            // Shows first and last name joined by a space, kept to one ellipsized line within the
            // 90.dp cell.
            Text(
                modifier = Modifier
                    .width(90.dp)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 4.dp),
                text = item.firstName + " " + item.lastName,
                style = AppTypography.current.extraSmall.caption1,
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

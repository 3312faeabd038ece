/*
 * Renders the item at a given list index as a full-width row with a gray outline, showing its
 * title. The constructor holds the item list and a click callback. Each invocation looks up its
 * item by index and reports taps on the row or its text to itemClicked. The index must fall within
 * items.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.paletteLocal
import user.model.KycBottomSheetItem

class VerificationItemContent(
    private val items: List<KycBottomSheetItem>,
    private val itemClicked: (KycBottomSheetItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
    ) {
        // An index at or past items.size throws before anything is drawn.
        val item = items[index]
        // Clip and border use the same small shape, so the gray outline follows the clipped
        // corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    itemClicked(item)
                }
                .clip(MaterialTheme.shapes.small)
                .border(
                    1.dp,
                    color = Color.Gray,
                    shape = MaterialTheme.shapes.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text fills the row and has its own clickable, so taps on it reach this handler
            // first. itemClicked still runs once per tap.
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable { itemClicked(item) },
                color = paletteLocal.current.blackLabel,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.large.title,
            )
        }
    }
}

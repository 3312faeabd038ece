/*
 * Draws one full-width, bordered row of a lazy list for the TransferMethod at a given index,
 * labelled with its name. A tap anywhere on the row hands that TransferMethod to the callback
 * given at construction. The caller supplies the list once and then invokes the object with each
 * index its lazy list renders.
 */
package com.teldavia.transfer.screen.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import state.TransferMethod
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.AppPalette

class TransferMethodItemContent(
    internal val items: List<TransferMethod>,
    internal val transferMethodClicked: (TransferMethod) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Valid indices run from 0 to items.size - 1; for an empty list, every call throws.
        val item = items[index]
        Column(
            Modifier.fillMaxWidth()
                .clickable {
                    // This outer handler covers the padding band around the text, which the Text's
                    // own clickable does not reach, since padding is applied before it.
                    transferMethodClicked(item)
                }
                .clip(MaterialTheme.shapes.small)
                .border(1.dp, Color.Gray, MaterialTheme.shapes.small)
        ) {
            Text(
                text = item.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable {
                        // Handles taps inside the padded text area; the innermost clickable takes
                        // the tap, so the callback runs once per tap.
                        transferMethodClicked(item)
                    },
                color = AppPalette.current.blackLabel,
                style = AppTypography.current.textStyles.large, textAlign = TextAlign.Start
            )
        }

    }
}

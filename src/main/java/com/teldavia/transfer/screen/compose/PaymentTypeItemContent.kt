/*
 * Draws one full-width, bordered row of a lazy list for the CountryCode at a given index, showing
 * its display name. Taps on the row report that CountryCode through the callback stored at
 * construction. The caller builds the object with the list and callback, then invokes it once per
 * visible index.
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
import transfer.CountryCode
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.AppPalette

class PaymentTypeItemContent(
    internal val items: List<CountryCode>,
    internal val paymentTypesClicked: (CountryCode) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size or the lookup throws; with three items, indices
        // 0, 1 and 2 are valid.
        val item = items[index]
        Column(
            Modifier.fillMaxWidth()
                .clickable {
                    // Taps on the 16dp padding band land here, because the Text's clickable sits
                    // inside its padding; both handlers pass the same item.
                    paymentTypesClicked(item)
                }
                .clip(MaterialTheme.shapes.small)
                .border(1.dp, Color.Gray, MaterialTheme.shapes.small)
        ) {
            Text(
                text = item.displayName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable {
                        // Taps on the text area reach this innermost clickable, so the Column's
                        // handler does not also fire for them.
                        paymentTypesClicked(item)
                    },
                color = AppPalette.current.blackLabel,
                style = AppTypography.current.textStyles.large, textAlign = TextAlign.Start
            )
        }

    }
}

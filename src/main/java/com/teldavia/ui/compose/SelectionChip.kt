/*
 * Draws one chip in a row of choices as a Material button whose fill and border depend on whether
 * its index matches the selected index. ButtonLabelContent draws the label from the same two
 * numbers. Selection is not stored here: the caller owns selectedIndex and changes it from
 * onClicked, and the chip then recomposes with the new colours.
 */
package com.teldavia.ui.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.ComponentSizes
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.SpaceLocal

/**
 * onClicked takes no argument, so each chip needs its own lambda that already knows which index it
 * stands for.
 */
@Composable
fun SelectionChip(
    index: Int,
    selectedIndex: Int,
    onClicked: () -> Unit
) {
    // wrapContentWidth sizes each chip to its label instead of filling the row. The modifier is
    // built here rather than taken from the caller, so callers cannot add padding or weight to a
    // chip.
    val chipModifier = Modifier.wrapContentWidth()
    // The chip is selected when index equals selectedIndex. Then fill and border both use
    // errorColor; otherwise the fill is whiteLabel and the border paletteColor14.
    Button(
        onClick = remember(onClicked) {
            {
                // This handler is remembered with onClicked as its key, so it is rebuilt
                // whenever a later composition passes a different onClicked.
                onClicked()
            }
        },
        modifier = chipModifier,
        colors = ButtonDefaults.buttonColors(containerColor = if (index == selectedIndex) TeldaviaPalette.current.errorColor else TeldaviaPalette.current.whiteLabel),
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(ComponentSizes.current.borderWidth, if (index == selectedIndex) TeldaviaPalette.current.errorColor else TeldaviaPalette.paletteColor14)
    ) {
        // The label gets the same index and selectedIndex the colours above are chosen from.
        ButtonLabelContent(index = index, selectedIndex = selectedIndex)
    }
}

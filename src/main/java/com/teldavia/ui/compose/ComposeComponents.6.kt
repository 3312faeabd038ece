package com.teldavia.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.Dimens
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette

@Composable
fun linkifiedText(
    fullText: String,
    linkText: String,
    url: String?,
    isExternal: Boolean = true,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTypography.typography.current.medium.xExtraLarge,
    textAlign: TextAlign = TextAlign.Start,
    linkColor: Color = TeldaviaPalette.paletteLocal.current.link,
    textColor: Color = TeldaviaPalette.paletteLocal.current.blackLabel,
    onTextClicked: () -> Unit,
    onLinkClicked: () -> Unit
) {
    val context = LocalContext.current
    // Only the first occurrence becomes the link. An empty linkText is found at 0, giving an empty
    // link with all of fullText after it.
    val linkStartIndex = fullText.indexOf(linkText)
    // Link text not found: show the whole text as plain clickable text
    if (linkStartIndex == -1) {
        Text(
            text = fullText,
            modifier = modifier.clickable { onTextClicked() },
            color = textColor,
            style = textStyle,
            textAlign = textAlign
        )
        return
    }
    // E.g. fullText "Read terms here", linkText "terms": start 5, end 10, before "Read ", after "
    // here".
    val linkEndIndex = linkStartIndex + linkText.length
    val beforeLink = fullText.substring(0, linkStartIndex)
    val afterLink = fullText.substring(linkEndIndex)
    // Each segment is its own Text in a Row, so the pieces lay out and wrap separately rather than
    // as one paragraph.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Empty segments are skipped so no zero-width clickable Text is added.
        if (beforeLink.isNotEmpty()) {
            Text(
                text = beforeLink,
                modifier = Modifier.clickable { onTextClicked() },
                color = textColor,
                style = textStyle,
                textAlign = textAlign
            )
        }
        // Keyed on context only, so the action keeps the first isExternal, url and onLinkClicked
        // it was built with until context changes.
        Text(
            text = linkText,
            modifier = Modifier.clickable(
                onClick = remember(context) {
                    UrlOrRefreshAction(
                        isExternal,
                        url,
                        context,
                        onLinkClicked
                    )
                }
            ),
            color = linkColor,
            style = textStyle,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
        if (afterLink.isNotEmpty()) {
            Text(
                text = afterLink,
                modifier = Modifier.clickable { onTextClicked() },
                color = textColor,
                style = textStyle,
                textAlign = textAlign
            )
        }
    }
}

@Composable
fun dividerSection(modifier: Modifier) {
    // The clip comes before the colors so what is drawn after it stays inside the small shape.
    val modifier = modifier.clip(MaterialTheme.shapes.small).withColors(
        ColorDefaults.resolveColors(
            TeldaviaPalette.paletteLocal.current.navbarBackgroundColor,
            TeldaviaPalette.paletteLocal.current.navbarBackgroundColor
        )
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = PaddingTheme.currentPadding.current.large,
                vertical = PaddingTheme.currentPadding.current.small
            )
        ) {
            weightedRow(Modifier.fillMaxWidth().height(60.dp))
            HorizontalDivider(
                modifier = Modifier.padding(top = PaddingTheme.currentPadding.current.medium)
            )
            // Placeholder bars
            val barModifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .padding(top = PaddingTheme.currentPadding.current.medium)
                .background(TeldaviaPalette.paletteColor17, Dimens.RoundedCornerShape)
            // All three bars share one modifier. The top padding sits before the background, so
            // the gap stays unfilled and each visible bar is 30.dp minus the medium padding tall.
            repeat(3) {
                Box(modifier = barModifier)
            }
        }
    }
}

@Composable
fun weightedRow(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(80.dp, 30.dp)
                    .background(TeldaviaPalette.paletteColor17, Dimens.RoundedCornerShape)
                    .padding(PaddingTheme.currentPadding.current.large)
            )
            // As the only weighted child, this spacer takes all leftover width whatever its weight
            // value, which pushes the two boxes to the row's ends.
            Spacer(modifier = Modifier.weight(0.1f))
            Box(
                modifier = Modifier
                    .size(100.dp, 30.dp)
                    .background(TeldaviaPalette.paletteColor17, Dimens.RoundedCornerShape)
                    .padding(horizontal = PaddingTheme.currentPadding.current.large)
            )
        }
    }
}

@Composable
fun stepLabel(
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fill and text colors swap with selected, and the label text below takes the circle's
        // fill color.
        Text(
            text = "1",
            modifier = Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(if (selected) TeldaviaPalette.paletteLocal.current.hint else TeldaviaPalette.paletteLocal.current.blackLabel),
            color = if (selected) TeldaviaPalette.paletteLocal.current.blackLabel else TeldaviaPalette.paletteLocal.current.hint,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = modifier.width(PaddingTheme.currentPadding.current.extraSmall))
        Text(
            text = "Hello world!",
            color = if (selected) TeldaviaPalette.paletteLocal.current.hint else TeldaviaPalette.paletteLocal.current.blackLabel,
            style = AppTypography.typography.current.medium.xExtraLarge
        )
    }
}

package com.teldavia.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.teldavia.ui.R
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette
import java.util.Locale

/**
 * The input is upper-cased with Locale.ROOT so the match does not depend on the device language.
 * valueOf throws IllegalArgumentException when no ComponentType constant has that name.
 */
fun String.toComponentType(): ComponentType = ComponentType.valueOf(uppercase(Locale.ROOT))

@Composable
fun AddNewCardButton(
    modifier: Modifier = Modifier,
    addNewCardClicked: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(vertical = PaddingTheme.current.medium),
        shape = MaterialTheme.shapes.large,
        border = BorderStroke(1.dp, TeldaviaPalette.paletteColor13),
    ) {
        // The Card has no click handler of its own, so this Box fills the card to make its whole
        // area tappable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = addNewCardClicked),
        )
    }
}

@Composable
fun PlaceholderTextField(
    modifier: Modifier,
    text: String,
    placeholder: String,
    textStyle: TextStyle,
    fontSize: Color = Color.Black,
    alpha: Float = 0f,
    onClick: () -> Unit = {},
) {
    // Find start index of the substring to highlight
    val placeholderIndex = text.indexOf(placeholder)
    // The highlighted part is enlarged by (1 + alpha) when alpha is positive
    val spanFontSize = if (alpha > 0f) {
        // With a 14.sp style and alpha 0.25, the span is 14 × 1.25 = 17.5.sp. Zero or negative
        // alpha keeps the base size.
        textStyle.fontSize * (1f + alpha)
    } else {
        textStyle.fontSize
    }

    // The Color parameter fontSize sets the highlight colour, not a size.
    val bold = SpanStyle(
        color = fontSize,
        fontSize = spanFontSize,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
    )

    val annotatedText = buildAnnotatedString {
        append(text)

        // Apply the highlight style to the placeholder if found
        if (placeholderIndex != -1) {
            addStyle(
                bold,
                start = placeholderIndex,
                end = placeholderIndex + placeholder.length
            )
        }
    }

    // The character offset is ignored, so a tap anywhere in the text calls onClick.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle,
        onClick = { onClick() }
    )
}

@Composable
fun HighlightedText(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String,
    textStyle: TextStyle,
    alpha: Float
) {
    // Find start index of the substring to bold
    val placeholderIndex = text.indexOf(placeholder)
    // The bold part is enlarged by (1 + alpha) when alpha is positive
    val spanFontSize = if (alpha > 0f) {
        textStyle.fontSize * (1f + alpha)
    } else {
        textStyle.fontSize
    }
    // Only the size and weight are overridden. The colour and the rest come from textStyle.
    val boldStyle = SpanStyle(fontSize = spanFontSize, fontWeight = FontWeight.Bold)

    val annotatedText = buildAnnotatedString {
        append(text)

        // Apply bold style to substring if found
        if (placeholderIndex != -1) {
            addStyle(
                boldStyle,
                start = placeholderIndex,
                end = placeholderIndex + placeholder.length
            )
        }
    }

    // The enlarged bold part counts toward the three-line limit, after which the text is cut with
    // an ellipsis.
    Text(
        text = annotatedText,
        style = textStyle,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 2.dp,
    color: Color = TeldaviaPalette.loadingColor,
    trackColor: Color = TeldaviaPalette.loadingTrackColor
) {
    CircularProgressIndicator(
        modifier = modifier,
        strokeWidth = strokeWidth,
        color = color,
        trackColor = trackColor,
    )
}

@Composable
fun SelectableOptionRow(
    label: String,
    modifier: Modifier = Modifier,
    icon: Int,
    selected: Boolean = false,
    enabled: Boolean = false,
    onClick: (Boolean) -> Unit
) {
    val colors = TeldaviaPalette.LocalTeldaviaColors.current
    Box(
        modifier = modifier
            .height(55.dp)
            .clickable { onClick(!selected) }
            .clip(MaterialTheme.shapes.small)
            .border(1.dp, Color.Gray, MaterialTheme.shapes.small)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = colors.link,
            )
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f)
                    .padding(start = 8.dp),
                color = colors.link,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = AppTypography.current.body.medium,
            )
            // Rows flagged as selected show a switch, the others a navigation arrow
            if (selected) {
                Switch(
                    checked = enabled,
                    onCheckedChange = { onClick(!enabled) },
                    colors = SwitchDefaults.colors(checkedTrackColor = colors.accent),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = label,
                    tint = colors.link,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactUsBottomSheet(
    modifier: Modifier = Modifier,
    phone: String = "+900000000000",
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or a tap outside the sheet calls onDismiss. The caller must stop showing the
    // sheet there.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier.wrapContentHeight(),
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        properties = ModalBottomSheetDefaults.properties,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(PaddingTheme.current.medium),
        ) {
            // Tapping the number calls onDismiss, the same as dismissing the sheet.
            TextButton(onClick = onDismiss) {
                Text(text = phone)
            }
        }
    }
}

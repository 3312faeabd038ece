package com.teldavia.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldavia.ui.R
import com.teldavia.ui.theme.GradientColors
import com.teldavia.ui.theme.LocalAppColors
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalDimens
import com.teldavia.ui.theme.Shapes
import com.teldavia.ui.theme.dimens
import tr.com.welvavan.android.lang.domain.model.Lang
import java.util.Locale

@Composable
fun TransparentSurface(
    modifier: Modifier,
    text: String,
    roundedPercent: Dp = LocalDimens.current.large,
    isSelected: Boolean = true,
    enable: Boolean = false,
    onClick: () -> Unit = { },
) {
    animateDpAsState(targetValue = if (enable) 50.dp else roundedPercent, label = "")

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // width follows the content while enabled, otherwise fills the available width
        val sizeModifier = Modifier.then(
            if (enable) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()
        )

        // The gradient is used only for a selected, non-enable item; every other state gets a flat
        // light gray fill.
        val gradientModifier = if (isSelected && !enable) {
            Modifier.background(
                brush = Brush.linearGradient(
                    colorStops = *GradientColors.gradientStops,
                ),
            )
        } else {
            Modifier.background(color = Color.LightGray, shape = RectangleShape)
        }

        // Both container colors are transparent so the modifier background shows through, even
        // when the button is disabled. Clickability follows isSelected, while enable only changes
        // size, fill and text color.
        Button(
            onClick = onClick,
            modifier = sizeModifier
                .clip(Shapes.shape)
                .then(gradientModifier)
                .animateContentSize(),
            enabled = isSelected,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
        ) {
            if (enable) {
                Text(
                    text = text,
                    color = GradientColors.blueButtonTextColor,
                    style = LocalAppTypography.current.extraSmall.style
                )
            } else {
                Text(
                    text = text,
                    color = GradientColors.blackTextColor,
                    style = LocalAppTypography.current.extraSmall.style
                )
            }
        }
    }
}

@Composable
fun HighlightedText(
    text: String,
    words: List<String>,
    style: TextStyle = LocalAppTypography.current.body.style,
    buildNormalStyle: SpanStyle = SpanStyle(),
    buildHighlightStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
) {
    //  builder to create an AnnotatedString
    val highlightedText = buildAnnotatedString {
        // empty list of words, simply append the whole text with default style
        if (words.isEmpty()) {
            append(text)
            // This only leaves the builder lambda; the plain text is still shown by the Text
            // below.
            return@buildAnnotatedString
        }

        // Both sides are lowercased so matching ignores case. Locale.ROOT keeps the result the
        // same on every device locale, so a Turkish locale does not map "I" to a dotless "ı".
        val lowerCaseText = text.lowercase(Locale.ROOT)
        val lowerCaseWords = words.map { it.lowercase(Locale.ROOT) }

        // find all occurrences and their ranges
        val foundRanges = mutableListOf<Pair<Int, Int>>()
        var startIndex = 0
        lowerCaseWords.forEach { word ->
            startIndex = 0
            while (startIndex < lowerCaseText.length) {
                val index = lowerCaseText.indexOf(word, startIndex)
                if (index == -1) break

                foundRanges.add(index to (index + word.length))
                // The search resumes after each match, so hits of the same word never overlap. For
                // example, "aa" in "aaaa" gives (0,2) and (2,4).
                startIndex = index + word.length
            }
        }

        // sort ranges by their starting position to process them in order
        // append text, applying the appropriate style to each segment
        var lastEndIndex = 0
        // Ranges were collected word by word, so sorting puts them in text order before the single
        // left-to-right pass. For example, "Pay now, pay later" with ["pay"] gives bold "Pay",
        // normal " now, ", bold "pay", normal " later".
        foundRanges.sortedBy { it.first }.forEach { range ->
            val (start, end) = range

            // append normal text *before* the current highlighted range
            if (start > lastEndIndex) {
                withStyle(style = buildNormalStyle) {
                    append(text.substring(lastEndIndex, start))
                }
            }

            // append the highlighted text
            withStyle(style = buildHighlightStyle) {
                // Substrings come from the original text, so highlighted words keep their own
                // case.
                append(text.substring(start, end))
            }

            lastEndIndex = end
        }

        // append any remaining normal text after the last highlight
        if (lastEndIndex < text.length) {
            withStyle(style = buildNormalStyle) {
                append(text.substring(lastEndIndex))
            }
        }
    }

    // display the constructed AnnotatedString
    Text(
        text = highlightedText,
        style = style,
    )
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    colorOfBackground: Color = Color.Black,
    colorOfText: Color = Color.White,
    colorOfRipple: Color = Color.DarkGray,
    rippleRadius: Dp = 20.dp,
    rippleOffset: Dp = 8.dp,
    isEnable: Boolean = true,
    cornerRadius: Dp,
) {
    // In the disabled state the background keeps its color at half alpha, so the button stays
    // recognisable.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnable,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorOfBackground,
            disabledContainerColor = colorOfBackground.copy(
                alpha = 0.5f,
            )
        )
    ) {
        Column(
            modifier = Modifier.drawWithContent {
                // The Dp value is converted here because the draw scope carries the current
                // density.
                val radius: Float = rippleRadius.toPx()
                val rippleAlpha = 50f

                // Content is drawn first so the circle is painted on top of the text.
                drawContent()
                // The circle's left edge sits rippleOffset in from the start and it is centered
                // vertically. For example, a radius of 20dp and an offset of 8dp put the center at
                // x = 28dp.
                drawCircle(
                    color = colorOfRipple,
                    radius = radius,
                    alpha = rippleAlpha,

                    center = Offset(
                        x = radius + rippleOffset.toPx(),
                        y = size.height / 2,
                    )
                )
            }
        ) {
            Text(
                text = text,
                color = colorOfText,
                style = LocalAppTypography.current.extraSmall.style
            )
        }
    }
}

@Composable
fun LanguageItem(
    modifier: Modifier,
    lang: Lang,
    onClick: (Lang) -> Unit
) {
    // The clip comes before clickable so the press indication stays inside the same shape as the
    // border.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                width = LocalDimens.current.borderWidth,
                color = LocalAppColors.current.surface,
                shape = Shapes.shape,
            )
            .clip(Shapes.shape)
            .clickable { onClick(lang) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This text has no end padding; the gap before the title comes from the title's start
        // padding.
        Text(
            modifier = Modifier.padding(
                start = MaterialTheme.dimens.medium,
                top = MaterialTheme.dimens.medium,
                bottom = MaterialTheme.dimens.medium,
            ),
            text = lang.countryCode.getEmoji(),
            fontSize = 20.sp,
        )
        // weight(1f) takes all remaining width, which keeps the arrow icon pinned to the end of
        // the row.
        Text(
            modifier = Modifier
                .padding(start = MaterialTheme.dimens.small)
                .weight(1f),
            text = lang.englishTitle,
            style = LocalAppTypography.current.extraSmall.style,
            color = LocalAppColors.current.surface,
        )
        Icon(
            modifier = Modifier
                .padding(end = MaterialTheme.dimens.small),
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "SelectArrow",
        )
    }
}

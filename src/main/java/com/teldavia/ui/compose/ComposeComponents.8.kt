package com.teldavia.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import com.teldavia.ui.theme.TeldaviaTheme
import com.teldavia.ui.theme.Typography
import ui.density.Dimens

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.DarkGray,
    disabledContainerColor: Color = Color.DarkGray,
    disabledContentColor: Color = Color.DarkGray,
    horizontalPadding: Dp = 20.dp,
    verticalPadding: Dp = 8.dp,
    enabled: Boolean = true,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp
) {
    // Only the enabled colours are set here, so a disabled button takes its colours from
    // ButtonDefaults, while the border keeps disabledContentColor in both states.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        border = BorderStroke(
            width = borderWidth,
            color = disabledContentColor
        ),
        content = { CenteredButtonTextContent(horizontalPadding, disabledContainerColor, verticalPadding, text, contentColor) }
    )
}

@Composable
private fun CenteredButtonTextContent(
    horizontalPadding: Dp,
    disabledContainerColor: Color,
    verticalPadding: Dp,
    text: String,
    contentColor: Color
) {
    // This padding adds to the Button's own content padding.
    Text(
        text = text,
        color = contentColor,
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        )
    )
}

@Composable
fun PageIndicators(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    activeColor: Color = TeldaviaTheme.colors.accentColor,
    inactiveColor: Color = Color.LightGray,
    indicatorSize: Dp = 5.dp,
    activePageWidth: Dp = 3.dp,
    animDuration: Int = 300
) {
    // The gap between indicators is fixed at indicatorSize plus activePageWidth (8dp with
    // defaults), so the wider active indicator pushes its neighbours outward.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            indicatorSize + activePageWidth
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A currentPage outside 0 until pageCount leaves every indicator inactive, and a pageCount
        // of zero or less draws nothing.
        repeat(pageCount) { index ->
            PageIndicator(
                isActive = index == currentPage,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                size = indicatorSize,
                animDuration = animDuration
            )
        }
    }
}

@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    size: Dp,
    animDuration: Int
) {
    // Only the colour is animated over animDuration milliseconds; the width change between 5dp and
    // 7.5dp happens at once.
    val color by animateColorAsState(
        targetValue = if (isActive) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = animDuration),
        label = "pageIndicator"
    )
    // The active indicator is half as wide again as the inactive ones
    val boxWidth = if (isActive) size / 2 + size else size
    Canvas(
        modifier = modifier.size(width = boxWidth, height = size)
    ) {
        if (isActive) {
            // Corner radius is half the height, so both ends are full semicircles: at the default
            // 5dp size this draws a 7.5dp by 5dp pill.
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(size.toPx() / 2, size.toPx() / 2)
            )
        } else {
            // The circle's diameter equals size and it sits centred in the size by size canvas.
            drawCircle(
                color = color,
                radius = size.toPx() / 2,
                center = Offset(x = size.toPx() / 2, y = size.toPx() / 2)
            )
        }
    }
}

@Composable
fun CheckCircle(
    modifier: Modifier,
    selected: Boolean,
    status: () -> Unit
) {
    // The same shape is used for clip, background and border so fill and outline line up; 8dp
    // corners on a 24dp box give a rounded square.
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(shape)
            .background(
                if (selected) TeldaviaTheme.colors.errorColor
                else Color.Transparent,
                shape
            )
            .clickable { status() }
            .border(
                width = 1.dp,
                color = if (selected) TeldaviaTheme.colors.errorColor
                else Color.LightGray,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            Icon(
                painter = painterResource(drawable.ic_check),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Composable
fun InfoDialog(
    icon: Int = drawable.ic_success,
    title: String,
    description: String,
    buttonText: String = stringResource(string.general_understand),
    onDismiss: () -> Unit
) {
    // Back press and the button both call onDismiss; a tap outside the dialog is ignored.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        Card(
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.SCREEN_PADDING),
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.LOGO_SIZE),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(Dimens.SCREEN_PADDING))
                Text(
                    text = title,
                    style = Typography.headlineMedium,
                    color = TeldaviaTheme.colors.errorColor
                )
                Spacer(modifier = Modifier.height(Dimens.TEXT_SPACING))
                Text(
                    text = description,
                    style = Typography.bodyMedium,
                    color = Color.DarkGray
                )
                Spacer(modifier = Modifier.height(Dimens.SCREEN_PADDING))
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonText,
                    onClick = onDismiss,
                    containerColor = TeldaviaTheme.colors.errorColor,
                    contentColor = Color.White,
                    cornerRadius = Dimens.CORNER_RADIUS_INPUT
                )
            }
        }
    }
}

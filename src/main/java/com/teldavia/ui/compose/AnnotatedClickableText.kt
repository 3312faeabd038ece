/*
 * Holds a composable lambda that draws a full-width PlaceholderTextField with a fixed sentence,
 * passing the word "clickable", which appears in that sentence, as the placeholder.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The style copies TextStyle.Default and overrides only color, size, weight and alignment, and
 * alpha is passed as 0.5f.
 */
internal val annotatedClickableTextBody: @Composable () -> Unit = {
    PlaceholderTextField(
        Modifier.fillMaxWidth(),
        text = "This is a clickable text.",
        placeholder = "clickable",
        textStyle = TextStyle.Default.copy(
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ),
        alpha = 0.5f,
    )
}

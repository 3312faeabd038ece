/*
 * Holds a composable lambda that draws a full-width HighlightedText for a fixed sentence, passing
 * "bold", a word inside that sentence, as the placeholder.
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
 * The copied style sets color, size, weight and alignment over TextStyle.Default, with weight left
 * Normal, and alpha is 0.5f.
 */
internal val annotatedStringBoldTextBody: @Composable () -> Unit = {
    HighlightedText(
        Modifier.fillMaxWidth(),
        text = "This is a bold text.",
        placeholder = "bold",
        textStyle = TextStyle.Default.copy(
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ),
        alpha = 0.5f,
    )
}

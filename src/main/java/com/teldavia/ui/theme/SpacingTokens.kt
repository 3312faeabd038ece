package com.teldavia.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object SpacingTokens {
    /**
     * These match Padding.extraSmall (4) and Padding.small (10).
     */
    @JvmField
    val spacingSmall: CornerBasedShape = RoundedCornerShape(4.dp)
    @JvmField
    val spacingMedium: CornerBasedShape = RoundedCornerShape(10.dp)
}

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
    /** The shape of a skeleton line; spacingSmall. */
    @JvmField
    val lineShape: CornerBasedShape = spacingSmall
    /** A large rounded corner (16 dp). */
    @JvmField
    val large: CornerBasedShape = RoundedCornerShape(16.dp)
}

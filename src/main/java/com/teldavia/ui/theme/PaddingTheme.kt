package com.teldavia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object PaddingTheme {
    @JvmField
    val LocalPadding: ProvidableCompositionLocal<Padding> = staticCompositionLocalOf { Padding() }

    /**
     * The Padding provided for LocalPadding; the default Padding where none is provided.
     */
    @Composable
    @ReadOnlyComposable
    fun currentPadding(): Padding = LocalPadding.current

    /** LocalPadding under the name some callers read it. */
    val currentPadding: ProvidableCompositionLocal<Padding> get() = LocalPadding

    /** The Padding provided for LocalPadding. */
    val current: Padding
        @Composable
        @ReadOnlyComposable
        get() = LocalPadding.current
}

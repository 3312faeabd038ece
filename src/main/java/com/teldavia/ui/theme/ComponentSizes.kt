/*
 * Holds three Dimen sets of component sizes and a static composition local that serves
 * compactSizes unless a theme provides another; AppTheme gives compactSizes to Medium screens,
 * regularSizes to Small ones and largeSizes to Large ones.
 */
package com.teldavia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

object ComponentSizes {

    // ---------- Tokens por tamaño ----------
    @JvmField
    val compactSizes = Dimen(
        56.dp,
        0.5.dp,

        500.dp,
        100.dp,
        140.dp,

        220.dp,
        200.dp,
        115.dp,

        190.dp,
        160.dp,
        40.dp,
        10.dp
    )

    /**
     * Used for Small screens (under 640 dp tall); each of its twelve values is larger than the
     * matching compact one, for example 64 against 56.
     */
    @JvmField
    val regularSizes = Dimen(
        64.dp,
        0.6.dp,

        750.dp,
        150.dp,
        180.dp,

        260.dp,
        250.dp,
        155.dp,

        220.dp,
        215.dp,
        60.dp,
        16.dp
    )

    /**
     * Used for screens at least 640 dp tall and wider than 600 dp; each value is the smallest of
     * the three sets.
     */
    @JvmField
    val largeSizes = Dimen(
        48.dp,
        0.3.dp,

        250.dp,
        60.dp,
        90.dp,

        170.dp,
        150.dp,
        75.dp,

        160.dp,
        125.dp,
        30.dp,
        8.dp
    )

    // ---------- CompositionLocal ----------
    @JvmField
    val LocalComponentSizes: ProvidableCompositionLocal<Dimen> = staticCompositionLocalOf { compactSizes }

    /** The component sizes provided for LocalComponentSizes. */
    val current: Dimen
        /**
         * Outside any provider this returns compactSizes, the local's default.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalComponentSizes.current
}

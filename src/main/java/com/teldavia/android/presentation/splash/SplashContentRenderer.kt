/*
 * SplashContentRenderer is a three-argument function object that picks one composable body by
 * `selector` and passes its stored `text` into it. The first argument is only type-checked and
 * never read, the second is the composer, and the third is an Int whose low bits feed the composer
 * call in branches 0, 2 and the fallback. Every branch returns Unit. Branch 2 and the fallback
 * have identical bodies, so any selector other than 0 or 1 renders the same as 2.
 */
package com.teldavia.android.presentation.splash

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.layout.w1
import androidx.compose.material3.a7_2
import androidx.compose.material3.b7_2
import androidx.compose.material3.g6_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.i0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.n_2
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.TeldaviaColorScheme
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.TypographyLocals

// Composable content bodies chosen by [selector]; each one shows [text].
class SplashContentRenderer(
    @JvmField val text: String,
    @JvmField val selector: Int
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (selector) {
            0 -> {
                // The cast's result is discarded; it only makes a wrong receiver type throw
                // ClassCastException.
                o1 as q_2
                val composer = o2 as androidx.compose.runtime.j
                val changed = o3 as Int

                // The first argument is bit 0 of `changed`, and the second is true unless bits 0
                // and 4 read exactly 16. For example, `changed = 0x10` gives `16` and false, while
                // `0x11` gives `17` and true. When the call returns false, `composer.Q()` runs
                // instead.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    n_2.a(
                        text,
                        w1.d(Modifier.then(w1.a), 200f),
                        ContentScale.FillBounds,
                        composer
                    )
                } else
                    composer.Q()

                return Unit
            }

            1 -> {
                // Branch 1 casts `o3` to Int but never reads it, so unlike the other branches no
                // bits of it reach the composer.
                o1 as androidx.compose.animation.j
                o3 as Int
                val composer = o2 as androidx.compose.runtime.j

                // The check picks one of two `W` keys: non-empty text takes the first key and
                // builds the body, and empty text takes the second with no body.
                // `composer.p(false)` follows on both paths.
                if (text.length > 0) {
                    composer.W(2044319635)
                    g6_2.b(
                        text,
                        // mask 5: start and end padding keep their defaults
                        b_2.w(Modifier, 0f, 16f, 0f, 8f, 5),
                        (composer.k(i0_2.a) as h0_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(b7_2.a) as a7_2).k,
                        composer,
                        48,
                        0,
                        65528
                    )
                } else
                    composer.W(2038000874)

                composer.p(false)
                return Unit
            }

            2 -> {
                o1 as t1_2
                val composer = o2 as androidx.compose.runtime.j
                val changed = o3 as Int

                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // The colour comes from `secondaryTextColor` in the scheme read through
                    // `TeldaviaPalette.localColorScheme`, and the style from `styles.button` in
                    // the typography read through `TypographyLocals.localTypography`.
                    g6_2.b(
                        text,
                        null,
                        (composer.k(TeldaviaPalette.localColorScheme) as TeldaviaColorScheme).secondaryTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(TypographyLocals.localTypography) as AppTypography).styles.button,
                        composer,
                        0,
                        0,
                        65530
                    )
                } else
                    composer.Q()

                return Unit
            }

            else -> {
                o1 as t1_2
                val composer = o2 as androidx.compose.runtime.j
                val changed = o3 as Int

                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // This duplicates branch 2 line for line, including the colour, style and
                    // trailing Int arguments, so a change to one needs the same change to the
                    // other to keep them alike.
                    g6_2.b(
                        text,
                        null,
                        (composer.k(TeldaviaPalette.localColorScheme) as TeldaviaColorScheme).secondaryTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(TypographyLocals.localTypography) as AppTypography).styles.button,
                        composer,
                        0,
                        0,
                        65530
                    )
                } else
                    composer.Q()

                return Unit
            }
        }
    }
}

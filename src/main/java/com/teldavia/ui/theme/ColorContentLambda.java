package com.teldavia.ui.theme;

import kotlin.b0_2;

public final class ColorContentLambda implements i8.n_2 {
    public final long $color;
    // Selecciona la rama de invoke
    public final int variant;

    public ColorContentLambda(long color, int dummy, int variant) {
        $color = color;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Both branches draw $color the same way, so any variant value gives the same result.
        switch (variant) {
            case 0: {
                // p1 must be a composer, or the cast throws ClassCastException.
                androidx.compose.runtime.i_2 $composer = (androidx.compose.runtime.i_2) p1;
                a.a_2.f($color, $composer, androidx.compose.runtime.b_2.D(49));
                return b0_2.a;
            }
            default: {
                androidx.compose.runtime.i_2 $composer = (androidx.compose.runtime.i_2) p1;
                a.a_2.f($color, $composer, androidx.compose.runtime.b_2.D(49));
                return b0_2.a;
            }
        }
    }
}

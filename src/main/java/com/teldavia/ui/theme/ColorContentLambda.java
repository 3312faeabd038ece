/*
 * Holds a color and, when invoked with a composer, draws the system bars in that color by passing
 * it to SystemBarsColor. The stored variant picks a switch branch, and both branches make the same
 * call and return Unit.
 */
package com.teldavia.ui.theme;

import kotlin.Unit;

public final class ColorContentLambda implements kotlin.jvm.functions.Function2 {
    public final long $color;
    // Selecciona la rama de invoke
    public final int variant;

    public ColorContentLambda(long color, int dummy, int variant) {
        $color = color;
        this.variant = variant;
    }

    /**
     * Casts the first argument to a Composer, so callers must pass one there; the second argument
     * is never read.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                systembars.SystemBarsColorKt.SystemBarsColor($color, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                systembars.SystemBarsColorKt.SystemBarsColor($color, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Exposes the composition-local holder for Padding and reads its current value from a composer.
 */
package com.teldavia.ui.theme;

import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j;
import androidx.compose.runtime.y_2;

import com.teldavia.ui.compose.SingletonSupplier;

public abstract class PaddingTheme {
    public static final y_2 LocalPadding = new y_2(new SingletonSupplier(10));

    public static final y_2 getLocalPadding() {
        return LocalPadding;
    }

    /**
     * The composer must be a j, or the cast throws ClassCastException.
     */
    public static final Padding currentPadding(i_2 $composer) {
        return (Padding) ((j) $composer).k(LocalPadding);
    }
}

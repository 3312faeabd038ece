/*
 * Defines three fixed sets of twelve size tokens, plus the composition-local holder through which
 * composables read one of them.
 */
package com.teldavia.ui.theme;

import androidx.compose.runtime.y_2;

import com.teldavia.ui.compose.SingletonSupplier;

public abstract class ComponentSizes {

    // ---------- Tokens por tamaño ----------
    public static final TeldaviaDimens compactSizes = new TeldaviaDimens(
        56,
        0.5f,

        500,
        100,
        140,

        220,
        200,
        115,

        190,
        160,
        40,
        10
    );

    /**
     * Every value here is larger than the one in the same position of the compact set, for example
     * 500 becomes 750. The large set below is smaller than both other sets in all twelve
     * positions.
     */
    public static final TeldaviaDimens regularSizes = new TeldaviaDimens(
        64,
        0.6f,

        750,
        150,
        180,

        260,
        250,
        155,

        220,
        215,
        60,
        16
    );

    public static final TeldaviaDimens largeSizes = new TeldaviaDimens(
        48,
        0.3f,

        250,
        60,
        90,

        170,
        150,
        75,

        160,
        125,
        30,
        8
    );

    // ---------- CompositionLocal ----------
    public static final y_2 LocalComponentSizes = new y_2(new SingletonSupplier(9));
}

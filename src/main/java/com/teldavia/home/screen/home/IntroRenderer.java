/*
 * Passes one stored Modifier to one of three composables when invoked with a Composer and an
 * Integer: variant 0 calls a_2.d, 1 calls Logo, and any other value calls SlidePager.
 */
package com.teldavia.home.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.intro.screen.IntroComposables;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntroRenderer implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * The middle int is accepted but not stored; only the modifier and the variant are kept.
     */
    public IntroRenderer(Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The Integer cast runs once before the switch, so every variant rejects a second argument
        // that is not an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                net.bytebuddy.agent.a_2.d(this.modifier, composer, androidx.compose.runtime.b_2.D(7));
                break;
            case 1:
                IntroComposables.Logo(this.modifier, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                IntroComposables.SlidePager(this.modifier, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

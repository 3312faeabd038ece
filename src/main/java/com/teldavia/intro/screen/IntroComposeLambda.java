/*
 * Captures a modifier, a click callback and changed flags and, when invoked with an i_2 composer,
 * redraws one of three composables: IntroScreen for variant 0, PrimaryAction for 1 and
 * SecondaryAction for anything else.
 */
package com.teldavia.intro.screen;

import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ContentComposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntroComposeLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    
    /**
     * The variant is the last parameter; callers pass the composable's own arguments first.
     */
    public IntroComposeLambda(Modifier modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        i_2 composer = (i_2) composerObject;
        // Every branch ORs 1 into the stored flags and passes the result through b_2.D before the
        // call; the changed argument given to invoke is never read, and a first argument that is
        // not an i_2 makes the cast throw.
        switch (variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.b_2.D(this.changed | 1);
                    IntroComposables.IntroScreen(modifier, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.b_2.D(this.changed | 1);
                    ContentComposable.PrimaryAction(modifier, onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.b_2.D(this.changed | 1);
                    ContentComposable.SecondaryAction(modifier, onClick, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

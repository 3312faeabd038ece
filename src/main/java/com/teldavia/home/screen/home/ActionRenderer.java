/*
 * Holds two ints and one captured object and, when invoked with a Composer and an Integer,
 * forwards them to one of two composables chosen by variant. The action field carries a Modifier
 * for variant 0 and a Function0 for every other variant, and invoke casts it to match. The
 * constructor used therefore decides which call is made.
 */
package com.teldavia.home.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ContentComposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionRenderer implements Function2 {
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final Object action;

    /**
     * Always variant 1. The trailing int is not stored, and action must be a Function0 for
     * the cast in invoke to succeed.
     */
    public ActionRenderer(int firstValue, int secondValue, Function0 action, int i) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // Requires the Modifier placed here by the second constructor; a Function0
                    // would fail this cast.
                    Modifier modifier = (Modifier) this.action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = androidx.compose.runtime.b_2.D(7);
                    net.bytebuddy.agent.a_2.g(this.firstValue, this.secondValue, D, composer, modifier);
                    break;
                }
            default:
                {
                    Function0 callback = (Function0) this.action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = androidx.compose.runtime.b_2.D(385);
                    ContentComposable.IndexedActionButton(this.firstValue, this.secondValue, callback, composer, D);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 0 and stores the Modifier in action. As with the other constructor, the
     * trailing int is dropped.
     */
    public ActionRenderer(Modifier action, int firstValue, int secondValue, int i) {
        this.variant = 0;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}

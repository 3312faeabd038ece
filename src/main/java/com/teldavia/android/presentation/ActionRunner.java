/*
 * Wraps one stored target as a no-argument Kotlin function that returns Unit on every path. The
 * variant chosen at construction fixes the action, and the only state it changes is the holder's
 * hiddenState, on the holder path.
 */
package com.teldavia.android.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Variants 0 to 3 call target as a Function0. Any other value treats target as a
 * HiddenStateHolder.
 */
public final class ActionRunner implements Function0 {
    public ActionRunner(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return unit;
            case 1:
                ((Function0) obj).invoke();
                return unit;
            case 2:
                ((Function0) obj).invoke();
                return unit;
            case 3:
                ((Function0) obj).invoke();
                return unit;
            default:
                // Resets the bottom sheet state to hidden
                HiddenStateHolder hiddenStateHolder = (HiddenStateHolder) obj;
                int stable = MainActivity.$stable;
                // getClass() makes a null holder fail with a NullPointerException before any state
                // is written.
                hiddenStateHolder.getClass();
                // This stores DEFAULT, not the Hidden value the holder was created with.
                PushBottomSheetState hidden = PushBottomSheetState.Companion.getDEFAULT();
                hiddenStateHolder.hiddenState.setValue(hidden);
                return unit;
        }
    }
    public final int variant;
    public final Object target;
}

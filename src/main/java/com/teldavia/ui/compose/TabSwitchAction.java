package com.teldavia.ui.compose;

import androidx.compose.runtime.h1_2;

import kotlin.jvm.functions.Function1;

// Forwards the captured state and the integer argument to a tab-switch lambda chosen by kind.
public final class TabSwitchAction implements Function1 {
    private final h1_2 state;
    private final int kind;

    public TabSwitchAction(h1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override public Object invoke(Object p1) {
        // A null argument throws NullPointerException, and a non-Integer argument throws
        // ClassCastException.
        int i2 = (Integer) p1;
        // Only kind 0 calls onTabSelected. Every other kind, negatives included, calls
        // onTabSwitched.
        switch (kind) {
            case 0: { return ComposableSingletons$TabSwitchKt.onTabSelected(state, i2); }
            default:
                return ComposableSingletons$TabSwitchKt.onTabSwitched(state, i2);
        }
    }
}

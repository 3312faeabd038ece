/*
 * Wraps a no-argument action so that its result is dropped and Unit is returned instead. The kind
 * only selects a switch branch, and each branch, default included, runs the action exactly once.
 * Kinds above 10 or below 0 therefore behave like the listed ones, and an exception from the
 * action propagates to the caller.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the captured action; every kind does the same.
public final class UnitInvokeWrapper implements Function0 {
    private final Function0 action;
    private final int kind;

    public UnitInvokeWrapper(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0: { action.invoke(); return Unit.INSTANCE; }
            case 1: { action.invoke(); return Unit.INSTANCE; }
            case 2: { action.invoke(); return Unit.INSTANCE; }
            case 3: { action.invoke(); return Unit.INSTANCE; }
            case 4: { action.invoke(); return Unit.INSTANCE; }
            case 5: { action.invoke(); return Unit.INSTANCE; }
            case 6: { action.invoke(); return Unit.INSTANCE; }
            case 7: { action.invoke(); return Unit.INSTANCE; }
            case 8: { action.invoke(); return Unit.INSTANCE; }
            case 9: { action.invoke(); return Unit.INSTANCE; }
            case 10: { action.invoke(); return Unit.INSTANCE; }
            default: { action.invoke(); return Unit.INSTANCE; }
        }
    }
}

/*
 * Wraps a Function0 callback in another Function0 that carries an int variant; calling invoke on
 * the wrapper runs the callback and hands back Unit.INSTANCE. One constructor takes an
 * ErrorConfiguration and sets the variant to 12, and the other takes the variant from its caller.
 * Both keep the callback and variant in public final fields that never change after construction.
 */
package com.teldavia.kyc.screen.compose.componnent;

import com.teldavia.ui.compose.error.ErrorConfiguration;

import kotlin.Unit;

/**
 * Adapts a Function0: invoke runs the wrapped action exactly once and returns Unit.INSTANCE,
 * discarding whatever the action itself returned.
 */
public final class ComposableActionWrapper implements kotlin.jvm.functions.Function0 {
    /**
     * The ErrorConfiguration argument is not stored; only the callback is kept, and the variant is
     * fixed at 12.
     */
    public ComposableActionWrapper(ErrorConfiguration errorConfiguration, kotlin.jvm.functions.Function0 actionCallback) {
        this.variant = 12;
        this.action = actionCallback;
    }

    /**
     * No range check on variant: negative values or values above 28 still reach the default branch
     * of invoke and behave the same.
     */
    public ComposableActionWrapper(kotlin.jvm.functions.Function0 actionCallback, int variant) {
        this.variant = variant;
        this.action = actionCallback;
    }

    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    // Every variant runs the wrapped action.
    @Override
    public final Object invoke() {
        // Since each branch, default included, makes the same call, variant has no effect on the
        // outcome; a null action gives a NullPointerException, and anything the action throws
        // propagates before Unit.INSTANCE is returned.
        switch (this.variant) {
            case 0: action.invoke(); return Unit.INSTANCE;
            case 1: action.invoke(); return Unit.INSTANCE;
            case 2: action.invoke(); return Unit.INSTANCE;
            case 3: action.invoke(); return Unit.INSTANCE;
            case 4: action.invoke(); return Unit.INSTANCE;
            case 5: action.invoke(); return Unit.INSTANCE;
            case 6: action.invoke(); return Unit.INSTANCE;
            case 7: action.invoke(); return Unit.INSTANCE;
            case 8: action.invoke(); return Unit.INSTANCE;
            case 9: action.invoke(); return Unit.INSTANCE;
            case 10: action.invoke(); return Unit.INSTANCE;
            case 11: action.invoke(); return Unit.INSTANCE;
            case 12: action.invoke(); return Unit.INSTANCE;
            case 13: action.invoke(); return Unit.INSTANCE;
            case 14: action.invoke(); return Unit.INSTANCE;
            case 15: action.invoke(); return Unit.INSTANCE;
            case 16: action.invoke(); return Unit.INSTANCE;
            case 17: action.invoke(); return Unit.INSTANCE;
            case 18: action.invoke(); return Unit.INSTANCE;
            case 19: action.invoke(); return Unit.INSTANCE;
            case 20: action.invoke(); return Unit.INSTANCE;
            case 21: action.invoke(); return Unit.INSTANCE;
            case 22: action.invoke(); return Unit.INSTANCE;
            case 23: action.invoke(); return Unit.INSTANCE;
            case 24: action.invoke(); return Unit.INSTANCE;
            case 25: action.invoke(); return Unit.INSTANCE;
            case 26: action.invoke(); return Unit.INSTANCE;
            case 27: action.invoke(); return Unit.INSTANCE;
            case 28: action.invoke(); return Unit.INSTANCE;
            default: action.invoke(); return Unit.INSTANCE;
        }
    }
}

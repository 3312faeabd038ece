/*
 * Defers a call to a_2.f with a stored modifier, PushBottomSheetState and two callbacks until a
 * two-argument invoke supplies the composer. Each invoke casts its first argument to i_2, computes
 * flags from b_2.D(7), forwards the four stored values with the composer and flags, and returns
 * Unit.
 */
package com.teldavia.android.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The fifth int is accepted but never stored, so it has no effect on any call.
     */
    public ComposableLambda(androidx.compose.ui.Modifier modifier, PushBottomSheetState pushBottomSheetState, Function1 valueCallback2, Function0 actionCallback, int unused, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.pushBottomSheetState = pushBottomSheetState;
        this.valueCallback2 = valueCallback2;
        this.actionCallback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so every variant value produces the same call.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                int flags = androidx.compose.runtime.b_2.D(7);
                kotlin.reflect.full.a_2.f(modifier, pushBottomSheetState, valueCallback2, actionCallback, composer, flags);
                break;
            default:
                androidx.compose.runtime.i_2 composer2 = (androidx.compose.runtime.i_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.b_2.D(7);
                kotlin.reflect.full.a_2.f(modifier, pushBottomSheetState, valueCallback2, actionCallback, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final PushBottomSheetState pushBottomSheetState;
    public final Function1 valueCallback2;
    public final Function0 actionCallback;
}

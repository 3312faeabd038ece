/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Mode 0 calls kycField with a Modifier, the flag and a Function1. Mode 1 calls
 * SwipeRefresh with the flag, a Function0 and a content value. The int passed to the constructors
 * is not stored, so the flags sent to either call come only from the constants in invoke.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ComposeComponents;

import kotlin.Unit;

/**
 * mode is fixed by the constructor used, and invoke's casts of payload and extra depend on that
 * pairing: mode 0 holds a Modifier and ValueCallback, mode 1 a Function0 and content.
 */
public final class ComposableDualModeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Sets mode 0, so invoke casts payload to Modifier and extra to Function1.
     */
    public ComposableDualModeLambda(Modifier modifier, boolean flag, kotlin.jvm.functions.Function1 function2, int changed) {
        this.mode = 0;
        this.payload = modifier;
        this.flag = flag;
        this.extra = function2;
    }

    /**
     * Sets mode 1, so invoke casts payload to Function0 and extra to b_2.
     */
    public ComposableDualModeLambda(boolean flag, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.internal.b_2 content, int changed) {
        this.mode = 1;
        this.flag = flag;
        this.payload = function0;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the two constructors set mode, so it is always 0 or 1; any value other than 0 would
        // take the SwipeRefresh path.
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.payload;
                kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) this.extra;
                Composer composer = (Composer) obj;
                {
                    // The constant 7 is passed through D, and the result becomes the flags given
                    // to kycField.
                    final int changed = androidx.compose.runtime.b_2.D(7);
                    KycComponentsKt.kycField(modifier, flag, function2, composer, changed);
                    return Unit.INSTANCE;
                }
            }

            default: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.runtime.internal.b_2 content = (androidx.compose.runtime.internal.b_2) this.extra;
                Composer composer = (Composer) obj;
                {
                    // 384 | 1 is 385, and that value is passed through D to give the flags for
                    // SwipeRefresh.
                    final int changed = androidx.compose.runtime.b_2.D(384 | 1);
                    ComposeComponents.SwipeRefresh(this.flag, function0, content, composer, changed);
                    return Unit.INSTANCE;
                }
            }
        }
    }

    public final int mode;
    public final boolean flag;
    public final Object payload;
    /**
     * Typed as kotlin.Function so it can hold either the Function1 of mode 0 or the content of
     * mode 1; the assignment in the second constructor compiles only because b_2 is a
     * kotlin.Function.
     */
    public final kotlin.Function extra;
}

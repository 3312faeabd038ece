/*
 * Receives a composer and an int flag word, and renders one of three bodies chosen by the
 * constructor kind. The captured content is typed per kind: kinds 0 and 1 cast it to Function0,
 * and any other kind casts it to String, so a mismatched type fails with ClassCastException on the
 * first invocation. Each branch derives the same two values from the flag word and passes them to
 * composerImpl.N. The boolean result then decides between the branch's call and composerImpl.Q.
 */
package com.teldavia.ui.compose;

import androidx.compose.material3.g6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable slot content. Kinds 0 and 1 show a button running the captured
// action with one of two contact-us lambdas; any other kind shows the captured text.
public final class ContentSlot implements Function2 {
    private final Object content;
    private final int kind;

    public ContentSlot(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Function0 action = (Function0) content;
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int intValue = ((Integer) p2).intValue();
                // Only the low two bits count here: shouldCompose is false only when they equal 2.
                // For example 2 or 6 give false, while 0, 1 and 3 give true; lowBit is bit 0, so 3
                // gives 1 and 2 gives 0.
                int maskedBits = intValue & 3;
                boolean shouldCompose = maskedBits != 2;
                int lowBit = intValue & 1;
                androidx.compose.runtime.j composerImpl = (androidx.compose.runtime.j) composer;
                // Both derived values go to N, and its result picks between emitting the slot and
                // calling Q.
                boolean needsRecomposition = composerImpl.N(lowBit, shouldCompose);
                if (needsRecomposition) {
                    // The captured action goes first and a ContactUsBottomSheetView singleton
                    // lambda is the slot content; the trailing ints are fixed constants shared
                    // with kind 1.
                    androidx.compose.material3.d_2.c(action, null, false, null, null, null, null, null, null, ComposableSingletons$ContactUsBottomSheetViewKt.INSTANCE.getLambda$_1556888304$ui_release(), composerImpl, 805306368, 510);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) content;
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int intValue = ((Integer) p2).intValue();
                int maskedBits = intValue & 3;
                boolean shouldCompose = maskedBits != 2;
                int lowBit = intValue & 1;
                androidx.compose.runtime.j composerImpl = (androidx.compose.runtime.j) composer;
                boolean needsRecomposition = composerImpl.N(lowBit, shouldCompose);
                if (needsRecomposition) {
                    // Same as kind 0 except for the singleton lambda taken from the same holder.
                    androidx.compose.material3.d_2.c(action, null, false, null, null, null, null, null, null, ComposableSingletons$ContactUsBottomSheetViewKt.INSTANCE.getLambda$_1193421806$ui_release(), composerImpl, 805306368, 510);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Covers every kind other than 0 and 1, negatives included; the cast accepts null,
                // which is then handed on to g6_2.b unchanged.
                String text = (String) content;
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int intValue = ((Integer) p2).intValue();
                int maskedBits = intValue & 3;
                boolean shouldCompose = maskedBits != 2;
                int lowBit = intValue & 1;
                androidx.compose.runtime.j composerImpl = (androidx.compose.runtime.j) composer;
                boolean needsRecomposition = composerImpl.N(lowBit, shouldCompose);
                if (needsRecomposition) {
                    // Only the text is supplied; every other argument is null, zero or false, and
                    // the last three ints are fixed constants.
                    g6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

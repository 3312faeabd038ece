/*
 * Stores true or false into the captured MutableState each time it is invoked, picking the value
 * from the kind fixed at construction, and returns Unit so it can be called again and again.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Writes a fixed Boolean into the captured state.
// Kinds: 0=FALSE, 1=FALSE, 2=TRUE, 3=TRUE, 4=TRUE, others=FALSE.
public final class BooleanStateSetter implements Function0 {
    private final MutableState state;
    private final int kind;

    public BooleanStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override public Object invoke() {
        switch (kind) {
            case 0: { state.setValue(false); return Unit.INSTANCE; }
            case 1: { state.setValue(false); return Unit.INSTANCE; }
            case 2: { state.setValue(true); return Unit.INSTANCE; }
            case 3: { state.setValue(true); return Unit.INSTANCE; }
            case 4: { state.setValue(true); return Unit.INSTANCE; }
            // Negative kinds and kinds above 4 land here, so they write false like kinds 0 and 1.
            default: { state.setValue(false); return Unit.INSTANCE; }
        }
    }
}

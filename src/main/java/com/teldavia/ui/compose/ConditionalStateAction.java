/*
 * Chooses one of two effects when called with a Boolean, using only the condition fixed at
 * construction. When that flag is set, it calls the ComposeComponents helper with the captured
 * context and then the confirm callback, in that order. Otherwise it writes true into the captured
 * state. The return is always Unit.
 */
package com.teldavia.ui.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Opens the external app and confirms when allowed; otherwise sets the state to TRUE.
public final class ConditionalStateAction implements Function1 {
    private final boolean condition;
    private final Context context;
    private final Function0 onConfirm;
    private final MutableState state;

    public ConditionalStateAction(
        boolean condition,
        Context context,
        Function0 onConfirm,
        MutableState state
    ) {
        this.condition = condition;
        this.context = context;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        // The argument is only unboxed, so a null or non-Boolean value throws before this check;
        // which branch runs depends only on the constructor flag.
        if (condition) {
            ComposeComponents.openWhatsApp(context, "");
            // Runs only after the helper call returns, so an exception there skips the confirm
            // callback.
            onConfirm.invoke();
        } else {
            Boolean valueParam = Boolean.TRUE;
            state.setValue(valueParam);
        }
        return Unit.INSTANCE;
    }
}

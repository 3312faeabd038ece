/*
 * Turns a one-argument callback into a no-argument one by binding its int at construction. Each
 * invoke boxes that value, ignores what the callback returns and yields Unit.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured int value to the captured callback.
public final class IntArgCallback implements Function0 {
    private final Function1 callback;
    private final int value;

    public IntArgCallback(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override public Object invoke() {
        Integer valueParam = Integer.valueOf(value);
        callback.invoke(valueParam);
        return Unit.INSTANCE;
    }
}

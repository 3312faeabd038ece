/*
 * Joins a fixed array of strings and passes the result to a stored one-argument callback each time
 * it is invoked, then returns Unit.
 */
package com.teldavia.home.screen.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class JoinedTextCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String[] parts;

    /**
     * The array is kept by reference, so changes made to it before invoke show up in the joined
     * text.
     */
    public JoinedTextCallback(Function1 callback, String[] parts, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.parts = parts;
    }

    @Override
    public final Object invoke() {
        // Every variant joins the parts without a separator and passes the result on.
        switch (this.variant) {
            case 0:
                {
                    // joinToString gets an empty separator, prefix and postfix and a limit of -1,
                    // so nothing is truncated and the "..." marker never appears; parts {"12",
                    // "34"} become "1234".
                    this.callback.invoke(ArraysKt.joinToString(this.parts, "", "", "", -1, "...", null));
                    break;
                }
            case 1:
                {
                    this.callback.invoke(ArraysKt.joinToString(this.parts, "", "", "", -1, "...", null));
                    break;
                }
            case 2:
                {
                    this.callback.invoke(ArraysKt.joinToString(this.parts, "", "", "", -1, "...", null));
                    break;
                }
            case 3:
                {
                    this.callback.invoke(ArraysKt.joinToString(this.parts, "", "", "", -1, "...", null));
                    break;
                }
            default:
                {
                    this.callback.invoke(ArraysKt.joinToString(this.parts, "", "", "", -1, "...", null));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

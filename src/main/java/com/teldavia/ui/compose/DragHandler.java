/*
 * Adapts a two-argument pointer callback to PullToRefreshLayoutDrag.onDrag, passing the stored
 * enabled flag, threshold and MutableFloatState along with each pointer change and drag amount.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.MutableFloatState;

public final class DragHandler implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final float threshold;
    /**
     * The same MutableFloatState instance is handed to onDrag on every event, so any value written
     * to it there is seen by the next call.
     */
    public final MutableFloatState state;

    public DragHandler(boolean enabled, float threshold, MutableFloatState state) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        androidx.compose.ui.input.pointer.PointerInputChange pointerChange = (androidx.compose.ui.input.pointer.PointerInputChange) change;
        // Unboxing throws NullPointerException when the amount is null, and a non-Float amount
        // throws ClassCastException.
        float dragAmount = (Float) amount;
        PullToRefreshLayoutDrag.onDrag(enabled, threshold, state, pointerChange, dragAmount);
        return kotlin.Unit.INSTANCE;
    }
}

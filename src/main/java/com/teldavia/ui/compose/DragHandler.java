package com.teldavia.ui.compose;

import androidx.compose.runtime.g1_2;

/**
 * Pointer-drag callback that forwards to the pull-to-refresh onDrag with its captured settings.
 */
public final class DragHandler implements i8.n_2 {
    public final boolean enabled;
    public final float threshold;
    public final g1_2 state;

    public DragHandler(boolean enabled, float threshold, g1_2 state) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        androidx.compose.ui.input.pointer.s_2 pointerChange = (androidx.compose.ui.input.pointer.s_2) change;
        // Unboxing throws if the drag amount is null.
        float dragAmount = (Float) amount;
        return PullToRefreshLayoutKt$PullToRefreshLayout$2$1.onDrag(enabled, threshold, state, pointerChange, dragAmount);
    }
}

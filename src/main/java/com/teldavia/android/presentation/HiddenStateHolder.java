/*
 * Holds one hiddenState value, created from PushBottomSheetState's Hidden value.
 */
package com.teldavia.android.presentation;

import androidx.compose.runtime.s1;

public final class HiddenStateHolder {
    public final s1 hiddenState = androidx.compose.runtime.b_2.u(PushBottomSheetState.Companion.getHidden());
}

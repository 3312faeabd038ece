/*
 * A no-argument action with two behaviours, chosen by the constructor used. The first constructor
 * ends a pull-to-refresh drag by handing the stored flag, callback, MutableState and
 * MutableFloatState to PullToRefreshLayoutDrag.onDragEnd. The second opens the stored string as a
 * URI through an ACTION_VIEW intent on the stored Context, or runs the callback when isExternal is
 * false. payload and target are typed Object so both shapes share the same fields, and invoke
 * casts them back according to variant.
 */
package com.teldavia.ui.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class UrlOrRefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function0 callback;
    public final Object payload;
    public final Object target;
    public final boolean isExternal;
    // 0: end of a pull-to-refresh drag, 1: open a link or run the callback
    public final int variant;

    /**
     * Sets variant 0, so invoke will cast payload to MutableState and target to MutableFloatState.
     */
    public UrlOrRefreshAction(boolean isExternal, kotlin.jvm.functions.Function0 callback, MutableState payload, MutableFloatState target) {
        this.variant = 0;
        this.isExternal = isExternal;
        this.callback = callback;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (this.variant) {
            case 0: {
                MutableState payload = (MutableState) this.payload;
                MutableFloatState target = (MutableFloatState) this.target;
                PullToRefreshLayoutDrag.onDragEnd(isExternal, callback, payload, target);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // These casts match the types the second constructor takes, and that constructor
                // is the only one that sets variant to 1.
                String payload = (String) this.payload;
                Context target = (Context) this.target;
                if (isExternal) {
                    // Any exception from startActivity, such as no app handling the URI, is caught
                    // and dropped, so the action then does nothing.
                    try {
                        target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(payload)));
                    } catch (Exception e) {
                    }
                } else {
                    // The callback's result is cast to Unit. A callback returning any other type
                    // throws ClassCastException, though a null result passes the cast.
                    kotlin.Unit unit = (kotlin.Unit) callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1. When isExternal is true, payload is a URI string opened through target; when
     * it is false, only the callback runs.
     */
    public UrlOrRefreshAction(boolean isExternal, String payload, Context target, kotlin.jvm.functions.Function0 callback) {
        this.variant = 1;
        this.isExternal = isExternal;
        this.payload = payload;
        this.target = target;
        this.callback = callback;
    }
}

/*
 * Callback for a Boolean success result. It hands the captured uri to onSelected only when the
 * result is true and the uri is non-null. Both branches behave the same.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UriSelectedCallback implements Function1 {

    public final Function1 onSelected;
    public final Uri uri;
    public final int branch;

    public UriSelectedCallback(final Uri uri, final Function1 onSelected, final int branch) {
        this.branch = branch;
        this.uri = uri;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(final Object arg0) {
        // The cast unboxes a Boolean, so a null result throws NullPointerException.
        final boolean success = (boolean)arg0;
        switch (this.branch) {
            case 0 -> {
                // A false result, or a null uri, returns without calling onSelected.
                if (success) {
                    final Uri uri = this.uri;
                    if (uri != null) {
                        this.onSelected.invoke(uri);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any branch other than 0 runs the same logic as branch 0.
            default -> {
                if (success) {
                    final Uri uri = this.uri;
                    if (uri != null) {
                        this.onSelected.invoke(uri);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

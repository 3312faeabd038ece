package com.teldavia.kyc.screen.compose.bottomsheet;

import android.net.Uri;

import functions.ValueCallback2;

import kotlin.Unit;

public final class UriSelectedCallback implements ValueCallback2 {

    public final ValueCallback2 onSelected;
    public final Uri uri;
    public final int branch;

    public UriSelectedCallback(final Uri uri, final ValueCallback2 onSelected, final int branch) {
        this.branch = branch;
        this.uri = uri;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(final Object arg0) {
        // arg0 must be a non-null Boolean; null fails on unboxing with NullPointerException.
        final boolean success = (boolean)arg0;
        switch (this.branch) {
            case 0 -> {
                // onSelected runs only when success is true and uri is non-null; otherwise nothing
                // happens.
                if (success) {
                    final Uri uri = this.uri;
                    if (uri != null) {
                        this.onSelected.invoke(uri);
                    }
                }
                return Unit.INSTANCE;
            }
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

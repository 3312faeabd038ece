/*
 * Opens the captured uri through KycComponentsKt.openUri using the captured context. Both branches
 * make the same call, so the branch never changes behaviour.
 */
package com.teldavia.kyc.screen.compose.componnent;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenUriAction implements Function0 {

    public final Context context;
    public final Uri uri;
    public final int branch;

    public OpenUriAction(final Context context, final Uri uri, final int branch) {
        this.branch = branch;
        this.context = context;
        this.uri = uri;
    }

    @Override
public final Object invoke() {
        switch (this.branch) {
            case 0 -> KycComponentsKt.openUri(this.context, this.uri);
            default -> KycComponentsKt.openUri(this.context, this.uri);
        }
        return Unit.INSTANCE;
    }
}

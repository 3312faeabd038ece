/*
 * Renders one error dialog body as a composable lambda. When composerImpl.N returns true, it takes
 * field b of the s4_2 value returned by composerImpl.k(t4.a) as the shape. It then wraps a
 * SplashContentRenderer of the message into content through c.e under a fixed key. Finally it
 * passes onDismiss, shape and content to material3 d_2.l. Kind 0 uses key 911795342 with renderer
 * variant 2; every other kind uses key 1439189392 with variant 3.
 */
package com.teldavia.ui.compose.error;

import androidx.compose.material3.s4_2;
import androidx.compose.material3.t4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.teldavia.android.presentation.splash.SplashContentRenderer;

import i8.n_2;

import kotlin.Unit;

/**
 * 에러 다이얼로그를 그리는 컴포저블 람다. kind 에 따라 그룹 키와 본문 렌더러 종류가 달라진다.
 */
public final class ErrorDialogContent implements n_2 {
    public final int kind;
    public final i8.a_2 onDismiss;
    public final String message;

    public ErrorDialogContent(i8.a_2 onDismiss, String message, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.message = message;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Composer iComposer = (Composer) o1;
                    int changed = (Integer) o2;
                    // parametersChanged is false only when the low two bits of changed equal 2.
                    // For example, changed 6 gives 6 & 3 = 2, so false. Changed 5 gives 1, so
                    // true, with flags 1.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) iComposer;
                    if (composerImpl.N(flags, parametersChanged)) {
                        h.f_2 shape = ((s4_2) composerImpl.k(t4.a)).b;
                        androidx.compose.runtime.internal.b_2 content = androidx.compose.runtime.internal.c.e(911795342,
                                composerImpl, new SplashContentRenderer(this.message, 2));
                        androidx.compose.material3.d_2.l(this.onDismiss, null, false, shape, null, null, null,
                                null, null, content, composerImpl, 805306368,
                                502);
                    } else {
                        // Reached when N returns false; on this pass no dialog call is made and
                        // neither shape nor content is built.
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 0; only the group key and the renderer variant differ, so any
            // change to the dialog call has to be made in both branches.
            default:
                {
                    Composer iComposer = (Composer) o1;
                    int changed = (Integer) o2;
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) iComposer;
                    if (composerImpl.N(flags, parametersChanged)) {
                        h.f_2 shape = ((s4_2) composerImpl.k(t4.a)).b;
                        androidx.compose.runtime.internal.b_2 content = androidx.compose.runtime.internal.c.e(1439189392,
                                composerImpl, new SplashContentRenderer(this.message, 3));
                        androidx.compose.material3.d_2.l(this.onDismiss, null, false, shape, null, null, null,
                                null, null, content, composerImpl, 805306368,
                                502);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

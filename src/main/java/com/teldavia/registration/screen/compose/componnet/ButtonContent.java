/*
 * Replays one of two stored composable calls, ButtonField or MobileNumberForm, when used as a
 * two-argument function. The constructor that ran fixes kind. invoke switches on kind, casts data
 * and onClick back to their types, and forwards them with the other fields, the first invoke
 * argument and the adjusted flags. Every field is final, so each invoke repeats the same call.
 */
package com.teldavia.registration.screen.compose.componnet;

import login.LoginState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.Unit;

/**
 * Stores one button call's arguments; kind 0 pairs a LoginState with a Function0, kind 1 a
 * String with a Function1.
 */
public final class ButtonContent implements Function2 {
    /**
     * Only 0 or 1 can be stored here, and invoke sends any value other than 0 to the
     * MobileNumberForm branch.
     */
    public final int kind;
    public final Object data;
    public final boolean enabled;
    public final Function onClick;
    public final int changed;
    public final int changed1;

    public ButtonContent(boolean enabled, LoginState data, Function0 actionCallback, int changed, int changed1) {
        this.kind = 0;
        this.enabled = enabled;
        this.data = data;
        this.onClick = actionCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ButtonContent(String data, boolean enabled, Function1 valueCallback2, int changed, int changed1) {
        this.kind = 1;
        this.data = data;
        this.enabled = enabled;
        this.onClick = valueCallback2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) obj2).getClass();
                    // Bit 1 is ORed into changed on each replay, while changed1 is forwarded as
                    // stored.
                    FormComponentsKt.ButtonField(this.enabled, (LoginState) this.data, (Function0) this.onClick, (androidx.compose.runtime.i_2) obj, androidx.compose.runtime.b_2.D(this.changed | 1), this.changed1);
                    break;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    io.sentry.config.a_2.MobileNumberForm((String) this.data, this.enabled, (Function1) this.onClick, (androidx.compose.runtime.i_2) obj, androidx.compose.runtime.b_2.D(this.changed | 1), this.changed1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

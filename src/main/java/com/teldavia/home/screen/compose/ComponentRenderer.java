/*
 * Renders one of three code-entry or password screens from a fixed set of captured values when
 * called with a Composer and an Integer. The constructor stores nine display arguments, a flags
 * int and a variant. invoke then picks the target by variant and hands over the same nine values
 * in the same order, followed by the Composer and the adjusted flags. Variant 0 selects
 * EnterVerificationCodeView and 1 selects PasswordForm. Every other value, including negatives,
 * falls through to OtpVerificationCodeView.
 */
package com.teldavia.home.screen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.teldavia.registration.screen.compose.componnet.FormComponentsKt;
import com.branolio.registration.ui.componnet.OtpVerificationCodeViewKtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComponentRenderer implements Function2 {
    public final int variant;
    public final String title;
    public final boolean isVisible;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final String hint;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Function0 onSecondaryAction;
    /**
     * Flags taken at construction. invoke sets bit 0 before passing them through
     * updateChangedFlags, so a stored 6 reaches the callee as updateChangedFlags(7).
     */
    public final int changedFlags;

    /**
     * Arguments map to fields in declaration order, except that variant is the last parameter and
     * the flags int is the one before it.
     */
    public ComponentRenderer(String str, boolean z, String str2, boolean z2, boolean z3, String str3, Function0 onAction,
            Function1 onValueChange, Function0 onSecondaryAction, int i, int variant) {
        this.variant = variant;
        this.title = str;
        this.isVisible = z;
        this.subtitle = str2;
        this.isEnabled = z2;
        this.isLoading = z3;
        this.hint = str3;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // The second argument must be an Integer: the cast below throws
                    // ClassCastException for any other type, and getClass throws
                    // NullPointerException on null. Its value is never read.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposeComponnetKt.EnterVerificationCodeView(this.title, this.isVisible, this.subtitle, this.isEnabled,
                            this.isLoading, this.hint, this.onAction, this.onValueChange, this.onSecondaryAction, composer, D);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    FormComponentsKt.PasswordForm(this.title, this.isVisible, this.subtitle, this.isEnabled,
                            this.isLoading, this.hint, this.onAction, this.onValueChange, this.onSecondaryAction, composer, D);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    OtpVerificationCodeViewKtKt.OtpVerificationCodeView(this.title, this.isVisible, this.subtitle,
                            this.isEnabled, this.isLoading, this.hint, this.onAction, this.onValueChange,
                            this.onSecondaryAction, composer, D);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

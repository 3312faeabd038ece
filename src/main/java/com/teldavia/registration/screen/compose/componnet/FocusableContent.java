/*
 * Replays a stored OtpOutlinedTextField call and passes invoke's first argument in as its
 * Composer. kind comes from the last constructor parameter and may be any int. The case 0 and
 * default branches pass identical arguments, so the value of kind never changes what runs. The
 * second invoke argument must be a non-null Integer and is ignored otherwise.
 */
package com.teldavia.registration.screen.compose.componnet;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Stores one call's arguments; both kinds call OtpOutlinedTextField (the one code box with this
 * parameter list in the tree).
 */
public final class FocusableContent implements Function2 {
    public final int kind;
    public final int modifierFlags;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function2 content;
    public final Function1 onAction;
    public final int changed;

    /**
     * Unlike ButtonContent and TextFieldContent, the caller supplies kind here, rather than it
     * being fixed by which constructor runs.
     */
    public FocusableContent(int modifierFlags, boolean enabled, FocusRequester focusRequester, Function2 content, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.modifierFlags = modifierFlags;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) obj2).getClass();
                    // changed | 1 is recomputed from the final field each time, so repeated
                    // replays pass the same flags. content and onAction go in as method-reference
                    // wrappers that delegate to the stored lambdas.
                    com.branolio.registration.ui.componnet.OtpVerificationCodeViewKtKt.OtpOutlinedTextField(this.modifierFlags, this.enabled, this.focusRequester, (kotlin.jvm.functions.Function2) this.content::invoke, (kotlin.jvm.functions.Function1) this.onAction::invoke, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    com.branolio.registration.ui.componnet.OtpVerificationCodeViewKtKt.OtpOutlinedTextField(this.modifierFlags, this.enabled, this.focusRequester, (kotlin.jvm.functions.Function2) this.content::invoke, (kotlin.jvm.functions.Function1) this.onAction::invoke, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

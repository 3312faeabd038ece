/*
 * Captures the arguments of one of two text-entry composables and calls that composable later,
 * when invoked with a Composer and an Integer. Each constructor fixes the variant: the first
 * builds variant 0 for LoginCustomOutlinedTextField, the second builds variant 1 for
 * MobileNumberEntry. The shared Object fields hold different types per variant, and invoke casts
 * them back. A field therefore only makes sense together with the constructor that filled it.
 */
package com.teldavia.home.screen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class FieldRenderer implements Function2 {
    public final int variant;
    /**
     * Variant 0 passes it as the first argument of LoginCustomOutlinedTextField. Variant 1 treats
     * it as the changed flags, setting bit 0 before updateChangedFlags.
     */
    public final int indexOrChanged;
    public final boolean enabled;
    public final Object focusRequesterOrLabel;
    public final String value;
    public final Object onChangeOrHint;
    public final Object onNextOrOptions;
    public final Function2 content;
    public final Object onDoneOrError;
    /**
     * Variant 0 uses it as the flags (bit 0 set, then updateChangedFlags). Variant 1 passes it
     * unchanged as the last argument of MobileNumberEntry.
     */
    public final int changedOrDefaults;

    public FieldRenderer(int i, boolean z, FocusRequester t_2Var, String str, Function1 onChange, Function1 onNext,
            Function2 content, Function1 onDone, int i2) {
        this.variant = 0;
        this.indexOrChanged = i;
        this.enabled = z;
        this.focusRequesterOrLabel = t_2Var;
        this.value = str;
        this.onChangeOrHint = onChange;
        this.onNextOrOptions = onNext;
        this.content = content;
        this.onDoneOrError = onDone;
        this.changedOrDefaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    FocusRequester focusRequester = (FocusRequester) this.focusRequesterOrLabel;
                    Function1 onChange = (Function1) this.onChangeOrHint;
                    Function1 onNext = (Function1) this.onNextOrOptions;
                    Function1 onDone = (Function1) this.onDoneOrError;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D = RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefaults | 1);
                    ComposeComponnetKt.LoginCustomOutlinedTextField(this.indexOrChanged, this.enabled, focusRequester, this.value,
                            onChange, onNext, this.content, onDone, composer, D);
                    break;
                }
            // Any variant other than 0 lands here, and the casts expect the String, String, List,
            // String layout set by the second constructor.
            default:
                {
                    String label = (String) this.focusRequesterOrLabel;
                    String hint = (String) this.onChangeOrHint;
                    List options = (List) this.onNextOrOptions;
                    String error = (String) this.onDoneOrError;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int D2 = RecomposeScopeImplKt.updateChangedFlags(this.indexOrChanged | 1);
                    ComposeComponnetKt.MobileNumberEntry(this.value, label, hint, options, this.enabled, error,
                            this.content, composer, D2, this.changedOrDefaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1. The i and i2 arguments go into indexOrChanged and changedOrDefaults, which
     * here play the reverse roles of the first constructor's int fields.
     */
    public FieldRenderer(String str, String str2, String str3, List list, boolean z, String str4, Function2 content,
            int i, int i2) {
        this.variant = 1;
        this.value = str;
        this.focusRequesterOrLabel = str2;
        this.onChangeOrHint = str3;
        this.onNextOrOptions = list;
        this.enabled = z;
        this.onDoneOrError = str4;
        this.content = content;
        this.indexOrChanged = i;
        this.changedOrDefaults = i2;
    }
}

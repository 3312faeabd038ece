/*
 * Replays either FormComponentsKt.PassCodeInput or LabeledOutlinedTextField, depending on which
 * constructor built the instance. Three Object-typed fields hold different types for each kind and
 * are cast back in invoke. Those casts hold only because kind and the field contents are set
 * together. Both branches require a non-null Integer second argument, force bit 1 into changed
 * before updateChangedFlags, pass flags unchanged and wrap onChange in a delegating method
 * reference.
 */
package com.teldavia.registration.screen.compose.componnet;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import app.ui.changepassword.PassCodeMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    // Chosen by the constructor; selects the composable that invoke() calls.
    public final int kind;
    public final String text;
    public final boolean enabled;
    /**
     * For kind 1, this field holds KeyboardOptions, extra holds KeyboardActions and modifier holds
     * a Modifier.
     */
    public final Object colors;
    public final boolean singleLine;
    public final String label;
    public final Object modifier;
    public final Object extra;
    public final Function1 onChange;
    public final int changed;
    public final int flags;

    /**
     * Kind 0: colors is a PassCodeMode, modifier a String, extra a Function0.
     */
    public TextFieldContent(String text, boolean enabled, PassCodeMode colors, boolean singleLine, String label, String modifier, Function0 extra, Function1 onChange, int changed, int flags) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.singleLine = singleLine;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 1: the parameters follow LabeledOutlinedTextField's order, so invoke forwards them
     * without reordering.
     */
    public TextFieldContent(String text, Function1 onChange, androidx.compose.ui.Modifier modifier, boolean enabled, String label, boolean singleLine, KeyboardOptions colors, KeyboardActions extra, int changed, int flags) {
        this.kind = 1;
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.singleLine = singleLine;
        this.colors = colors;
        this.extra = extra;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) obj2).getClass();
                    int D = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // extra is typed Object, so it must be cast to Function0 before ::invoke can
                    // resolve. A null extra or onChange makes the bound method reference throw
                    // NullPointerException before PassCodeInput runs.
                    FormComponentsKt.PassCodeInput(this.text, this.enabled, (PassCodeMode) this.colors, this.singleLine, this.label, (String) this.modifier, (kotlin.jvm.functions.Function0) ((Function0) this.extra)::invoke, (kotlin.jvm.functions.Function1) this.onChange::invoke, (androidx.compose.runtime.Composer) obj, D, this.flags);
                    break;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    // These casts cannot fail for a kind-1 instance, since only the second
                    // constructor sets kind to 1 and its parameters are typed KeyboardOptions and
                    // KeyboardActions.
                    io.sentry.config.a_2.LabeledOutlinedTextField(this.text, (kotlin.jvm.functions.Function1) this.onChange::invoke, (androidx.compose.ui.Modifier) this.modifier, this.enabled, this.label, this.singleLine, (KeyboardOptions) this.colors, (KeyboardActions) this.extra, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of a ContentComposable.PhoneInput call and replays that call when
 * invoked with a Composer. The arguments are the value and its change callback, a focus callback,
 * label, placeholder and helper texts, a validator, an item list, line and password switches, two
 * icon slots, keyboard options and actions, error state, a length limit and a visual
 * transformation. Two of the three flag words each go through updateChangedFlags separately, and
 * the third is passed as is. Constructor and call orders match, so a new parameter must go in the
 * same position in both.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class InputFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 validator;
    /**
     * A raw List with no element type. The reference is stored without a copy, so changes its
     * owner makes to the list show in the next replay.
     */
    public final List items;
    public final boolean singleLine;
    public final boolean isMultiline;
    public final boolean isPassword;
    public final String helperText;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final boolean isError;
    /**
     * A boxed Integer, so it may be null. It is passed on without unboxing, so a null is not
     * rejected here.
     */
    public final Integer maxLength;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final int changedFlags;
    /**
     * The second flag word. Unlike changedFlags, it gets no bit 0 before updateChangedFlags.
     */
    public final int imeFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onFocus;

    public InputFieldLambda(androidx.compose.ui.Modifier modifier, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onFocus, String label, String placeholder, boolean enabled, kotlin.jvm.functions.Function1 validator, List items, boolean singleLine, boolean isMultiline, boolean isPassword, String helperText, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, Integer maxLength, androidx.compose.ui.text.input.VisualTransformation visualTransformation, int changedFlags, int imeFlags, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.validator = validator;
        this.items = items;
        this.singleLine = singleLine;
        this.isMultiline = isMultiline;
        this.isPassword = isPassword;
        this.helperText = helperText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.maxLength = maxLength;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.imeFlags = imeFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a changedFlags of 6 becomes 7 before updateChangedFlags, while an imeFlags of 6
        // reaches updateChangedFlags as 6.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedImeFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(imeFlags);
        ContentComposable.PhoneInput(modifier, value, onValueChange, onFocus, label, placeholder, enabled, validator, items, singleLine, isMultiline, isPassword, helperText, leadingIcon, trailingIcon, keyboardOptions, keyboardActions, isError, maxLength, visualTransformation, composer, updatedFlags, updatedImeFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Recomposition callback for PhoneInput. It carries twenty field arguments plus three flag words,
 * all final.
 */
public final class InputFieldLambda implements i8.n_2 {
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final i8.k validator;
    /**
     * A raw List, so element types are not checked here.
     */
    public final List items;
    public final boolean singleLine;
    public final boolean isMultiline;
    public final boolean isPassword;
    public final String helperText;
    public final i8.n_2 leadingIcon;
    public final i8.n_2 trailingIcon;
    public final androidx.compose.foundation.text.u_2 keyboardOptions;
    public final androidx.compose.foundation.text.t_2 keyboardActions;
    public final boolean isError;
    /**
     * A boxed Integer, so it can hold null.
     */
    public final Integer maxLength;
    public final androidx.compose.ui.text.input.h0_2 visualTransformation;
    public final int changedFlags;
    public final int imeFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.k modifier;
    public final String value;
    public final i8.k onValueChange;
    public final i8.a_2 onFocus;

    public InputFieldLambda(androidx.compose.ui.k modifier, String value, i8.k onValueChange, i8.a_2 onFocus, String label, String placeholder, boolean enabled, i8.k validator, List items, boolean singleLine, boolean isMultiline, boolean isPassword, String helperText, i8.n_2 leadingIcon, i8.n_2 trailingIcon, androidx.compose.foundation.text.u_2 keyboardOptions, androidx.compose.foundation.text.t_2 keyboardActions, boolean isError, Integer maxLength, androidx.compose.ui.text.input.h0_2 visualTransformation, int changedFlags, int imeFlags, int defaultFlags) {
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
        // changedFlags gets its lowest bit set, imeFlags is converted without it, and defaultFlags
        // is forwarded raw. All three must reach PhoneInput in this order, after the composer.
        int updatedFlags = androidx.compose.runtime.b_2.D(changedFlags | 1);
        int updatedImeFlags = androidx.compose.runtime.b_2.D(imeFlags);
        ContentComposable.PhoneInput(modifier, value, onValueChange, onFocus, label, placeholder, enabled, validator, items, singleLine, isMultiline, isPassword, helperText, leadingIcon, trailingIcon, keyboardOptions, keyboardActions, isError, maxLength, visualTransformation, composer, updatedFlags, updatedImeFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

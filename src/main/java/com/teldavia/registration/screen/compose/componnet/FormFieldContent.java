/*
 * Captures the fourteen arguments of one FormComponentsKt.FormField call plus three flag ints, and
 * invoke replays the call with its first argument placed right after the stored values. The
 * Function0 and Function1 fields are passed as the stored objects, with no method-reference
 * wrapping. The second invoke argument is only type-checked as an Integer.
 */
package com.teldavia.registration.screen.compose.componnet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FormFieldContent implements Function2 {
    public final String value;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String label;
    public final String supportingText;
    public final String placeholder;
    public final boolean isError;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 onClear;
    public final Function0 suffix;
    public final Function0 keyboardOptions;
    public final Function1 onValueChange;
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * Parameters follow FormField's order, except for the argument that invoke supplies.
     */
    public FormFieldContent(String value, boolean enabled, boolean readOnly, boolean singleLine, String label, String supportingText, String placeholder, boolean isError, Function0 leadingIcon, Function0 trailingIcon, Function0 onClear, Function0 suffix, Function0 keyboardOptions, Function1 onValueChange, int changed, int changed1, int flags) {
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.label = label;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.suffix = suffix;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 1 set: with changed = 4 the helper receives 5, while
        // changed1 goes through the same helper unmodified.
        int D = androidx.compose.runtime.b_2.D(this.changed | 1);
        int D2 = androidx.compose.runtime.b_2.D(this.changed1);
        // flags skips the helper and reaches FormField exactly as stored.
        FormComponentsKt.FormField(this.value, this.enabled, this.readOnly, this.singleLine, this.label, this.supportingText, this.placeholder, this.isError, this.leadingIcon, this.trailingIcon, this.onClear, this.suffix, this.keyboardOptions, this.onValueChange, (androidx.compose.runtime.i_2) obj, D, D2, this.flags);
        return Unit.INSTANCE;
    }
}

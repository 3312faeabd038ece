package com.teldavia.home.screen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.t_2;

import functions.ComposableLambda;
import functions.ValueCallback2;

import java.util.List;

import kotlin.Unit;

/**
 * The shared fields hold different types per variant: variant 0 renders CodeDigitField and variant
 * 1 renders MobileNumberEntry. The casts in invoke only succeed for fields set by the matching
 * constructor.
 */
public final class FieldRenderer implements ComposableLambda {
    public final int variant;
    public final int indexOrChanged;
    public final boolean enabled;
    public final Object focusRequesterOrLabel;
    public final String value;
    public final Object onChangeOrHint;
    public final Object onNextOrOptions;
    public final ComposableLambda content;
    public final Object onDoneOrError;
    public final int changedOrDefaults;

    /**
     * Variant 0: i is stored as indexOrChanged and i2 as changedOrDefaults. The three callbacks
     * sit in the Object fields.
     */
    public FieldRenderer(int i, boolean z, t_2 t_2Var, String str, ValueCallback2 onChange, ValueCallback2 onNext,
            ComposableLambda content, ValueCallback2 onDone, int i2) {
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
                    // Each of these casts throws ClassCastException if the field was filled by the
                    // variant-1 constructor.
                    t_2 focusRequester = (t_2) this.focusRequesterOrLabel;
                    ValueCallback2 onChange = (ValueCallback2) this.onChangeOrHint;
                    ValueCallback2 onNext = (ValueCallback2) this.onNextOrOptions;
                    ValueCallback2 onDone = (ValueCallback2) this.onDoneOrError;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Sets bit 0 of changedOrDefaults; for example, 4 becomes 5.
                    int D = androidx.compose.runtime.b_2.D(this.changedOrDefaults | 1);
                    RegistrationComposablesKt.CodeDigitField(this.indexOrChanged, this.enabled, focusRequester, this.value,
                            onChange, onNext, this.content, onDone, composer, D);
                    break;
                }
            default:
                {
                    String label = (String) this.focusRequesterOrLabel;
                    String hint = (String) this.onChangeOrHint;
                    List options = (List) this.onNextOrOptions;
                    String error = (String) this.onDoneOrError;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here the roles swap: indexOrChanged gets bit 0 set, and changedOrDefaults is
                    // passed through unchanged as the last argument.
                    int D2 = androidx.compose.runtime.b_2.D(this.indexOrChanged | 1);
                    RegistrationComposablesKt.MobileNumberEntry(this.value, label, hint, options, this.enabled, error,
                            this.content, composer, D2, this.changedOrDefaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1: str2 becomes the label, str3 the hint, list the options and str4 the error.
     */
    public FieldRenderer(String str, String str2, String str3, List list, boolean z, String str4, ComposableLambda content,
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

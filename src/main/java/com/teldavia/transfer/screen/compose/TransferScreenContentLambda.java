/*
 * Wraps a Compose call as a two-argument function so that it can be run again later with the same
 * captured arguments. Each of the two constructors fixes the variant. The first stores strings,
 * text styles, a decoration and a content function for ContentComposable.KeyValueRow. The second
 * stores entry sets and callbacks in the same untyped fields for
 * TransferBottomSheetsKt.BottomSheetList. invoke takes a Composer and a boxed Integer, casts the
 * untyped fields back to the types that its variant's constructor stored, makes the call and
 * returns Unit.
 */
package com.teldavia.transfer.screen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import com.teldavia.ui.compose.ContentComposable;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bottomsheet.TransferBottomSheetsKt;

public final class TransferScreenContentLambda implements Function2 {
    // 0: selector field, 1: key/value row
    public final int variant;
    /**
     * Changed mask captured at construction, and invoke sets its lowest bit before passing it on.
     */
    public final int changedBits;
    /**
     * Holds a Function2 in variant 1 and a Function0 in variant 0, so its declared type is the
     * common Function.
     */
    public final Function content;
    /**
     * Only KeyValueRow receives this value, because the BottomSheetList call takes no defaults
     * mask.
     */
    public final int defaultBits;
    /**
     * Typed Object because variant 0 stores an EnumEntries here and variant 1 stores a String.
     */
    public final Object subtitle;
    /**
     * Holds a Function1 in variant 0 and a TextStyle in variant 1.
     */
    public final Object subtitleStyle;
    public final String title;
    /**
     * Holds an EnumEntries in variant 0 and a TextStyle in variant 1.
     */
    public final Object titleStyle;
    /**
     * Holds a Function1 in variant 0 and a TextDecoration in variant 1.
     */
    public final Object textAlign;
    public final Modifier modifier;

    /**
     * Builds variant 1, the KeyValueRow call, and each argument goes into the field of the same
     * name.
     */
    public TransferScreenContentLambda(Modifier modifier, String title, String subtitle, TextStyle titleStyle, TextStyle subtitleStyle, TextDecoration textAlign, Function2 content, int changedBits, int defaultBits) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.textAlign = textAlign;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 1 is handled by the default branch, because only variant 0 has its own case.
        switch (this.variant) {
            case 0:
                {
                    // These casts hold only because the variant 0 constructor stored exactly these
                    // types, and any other type here would throw ClassCastException.
                    kotlin.enums.EnumEntries firstEntries = (kotlin.enums.EnumEntries) this.subtitle;
                    kotlin.enums.EnumEntries secondEntries = (kotlin.enums.EnumEntries) this.titleStyle;
                    Function1 firstCallback = (Function1) this.subtitleStyle;
                    Function1 secondCallback = (Function1) this.textAlign;
                    Function0 dismissCallback = (Function0) this.content;
                    // The Integer argument is dereferenced only so that a null throws
                    // NullPointerException, and its value is otherwise ignored.
                    Composer value = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // For example, a changedBits of 6 becomes 7 before it goes through Compose's
                    // updateChangedFlags.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    // Argument order follows BottomSheetList, so the subtitle field is passed as
                    // the first entry set and the titleStyle field as the second.
                    TransferBottomSheetsKt.BottomSheetList(modifier, firstEntries, secondEntries, title, firstCallback, secondCallback, dismissCallback, value, changed);
                    break;
                }
            default:
                {
                    String subtitle = (String) this.subtitle;
                    TextStyle titleStyle = (TextStyle) this.titleStyle;
                    TextStyle subtitleStyle = (TextStyle) this.subtitleStyle;
                    TextDecoration textAlign = (TextDecoration) this.textAlign;
                    Function2 content = (Function2) this.content;
                    Composer value = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    // defaultBits is passed on unchanged, while the changed mask gets its lowest
                    // bit set first.
                    ContentComposable.KeyValueRow(modifier, title, subtitle, titleStyle, subtitleStyle, textAlign, content, value, changed, defaultBits);
                    break;
                }
        }
        // Both branches return Unit, and the result of the composable call is not used.
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0, the BottomSheetList call, so the style and content fields carry entry sets
     * and callbacks here.
     */
    public TransferScreenContentLambda(Modifier modifier, kotlin.enums.EnumEntries subtitle, kotlin.enums.EnumEntries titleStyle, String title, Function1 subtitleStyle, Function1 textAlign, Function0 content, int changedBits, int defaultBits) {
        this.variant = 0;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.title = title;
        this.subtitleStyle = subtitleStyle;
        this.textAlign = textAlign;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

}

/*
 * Packs the arguments of one of four composable calls into five generic slots and a changed mask,
 * so the call can run later as a Kotlin two-argument function that takes the Composer and an
 * Integer. The seven-argument constructor sets the selector from its last parameter, while the
 * other two constructors fix it at 1 and 2. On invoke the slots are cast back according to the
 * case and passed on, and Unit is always returned.
 */
package com.teldavia.android.navigation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import com.teldavia.home.navigation.HomeNavHostKt;
import com.teldavia.navigation.domain.model.Destination;
import com.teldavia.ui.compose.ContentComposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import persist.PersistService;
import tr.com.welvavan.android.auth.repository.AuthTokenRepository;

import java.util.List;

import kotlin.Unit;

public final class NavigationContentLambda implements Function2 {
    /**
     * Changed-flags mask captured from the original call; cases 0, 1 and the default set its
     * lowest bit before passing it through updateChangedFlags.
     */
    public final int changed;
    /**
     * The meaning of each slot depends on switching_field: first is a Modifier in cases 0, 1 and
     * the default, but the text String in case 2.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final int switching_field;
    public final Object third;

    /**
     * The selector must match the slot types passed: with 0 the slots are read as Modifier,
     * Navigator, PersistService, AuthTokenRepository and Destination, and with any value other
     * than 0 to 2 as Modifier, three Strings and a Function0.
     */
    public NavigationContentLambda(Modifier modifier, Object second, Object third, Object fourth, Object fifth, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    // The switching field selects which composable this lambda calls with its captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            // The Integer argument is only unboxed and then discarded, so a null there throws
            // NullPointerException before the composable runs.
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Navigator navigator = (Navigator) this.second;
                PersistService persistService = (PersistService) this.third;
                AuthTokenRepository authTokenRepository = (AuthTokenRepository) this.fourth;
                Destination destination = (Destination) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: with changed 6, the value 6 | 1 = 7 is passed through
                // updateChangedFlags to TeldaViaNavigation.
                NavigationHostKt.TeldaViaNavigation(modifier, navigator, persistService, authTokenRepository, destination, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Slot order differs from argument order here: third holds the PaddingValues and fifth
            // the Destination, as the six-argument constructor stores them.
            case 1: {
                Modifier modifier = (Modifier) this.first;
                Navigator navigator = (Navigator) this.second;
                Destination destination = (Destination) this.fifth;
                PaddingValues paddingValues = (PaddingValues) this.third;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeNavHostKt.homeNavHost(modifier, navigator, destination, paddingValues, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 2: {
                // The slots are read as text, list, text style and two span styles, in the order
                // the String constructor stores them.
                String text = (String) this.first;
                List list = (List) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                SpanStyle highlightStyle = (SpanStyle) this.fourth;
                SpanStyle secondaryStyle = (SpanStyle) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, a constant 1 goes through updateChangedFlags, and changed is passed
                // last unmodified.
                ContentComposable.HighlightedText(text, list, textStyle, highlightStyle, secondaryStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
            }
            // Any selector outside 0 to 2 lands here, and CardDetails always gets a constant 0 as
            // its last argument.
            default: {
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                Function0 action = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentComposable.CardDetails(modifier, str, str2, str3, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
        }
        // Every case breaks to here, so callers get Unit.INSTANCE whichever composable ran.
        return Unit.INSTANCE;
    }

    /**
     * Fixes the selector at 1 and fills the slots in the layout that case 1 reads back.
     */
    public NavigationContentLambda(Modifier modifier, Navigator navigator, Destination destination, PaddingValues paddingValues, kotlin.jvm.functions.Function1 callback, int changed) {
        this.switching_field = 1;
        this.first = modifier;
        this.second = navigator;
        this.fifth = destination;
        this.third = paddingValues;
        this.fourth = callback;
        this.changed = changed;
    }

    /**
     * Fixes the selector at 2 and keeps the text, list and styles in slots first through fifth,
     * for case 2.
     */
    public NavigationContentLambda(String text, List list, TextStyle textStyle, SpanStyle highlightStyle, SpanStyle secondaryStyle, int i, int changed) {
        this.switching_field = 2;
        this.first = text;
        this.second = list;
        this.third = textStyle;
        this.fourth = highlightStyle;
        this.fifth = secondaryStyle;
        this.changed = changed;
    }
}

/*
 * Captures a modifier, a navigator and changed flags, and on each invoke casts the first argument
 * to a Composer and redraws one menu screen composable with those stored values.
 */
package com.teldavia.home.screen.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import navigation.Navigator;

/**
 * Variant 0 redraws AboutScreen, any other value redraws HelpScreen, both with the captured
 * modifier and navigator.
 */
public final class MenuComposeLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Navigator navigator;
    public final int changed;
    
    /**
     * The variant comes last even though it is the first field; callers pass the screen's
     * modifier, navigator and changed flags, then the screen selector.
     */
    public MenuComposeLambda(Modifier modifier, Navigator navigator, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.navigator = navigator;
        this.changed = changed;
    }
    
    /**
     * The first argument must be a Composer or the cast throws ClassCastException; the second
     * argument is never read. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                {
                    // The captured changed flags always get bit 0 set before updateChangedFlags; the incoming
                    // changedObject is ignored.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    MenuScreenKt.AboutScreen(modifier, navigator, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    MenuScreenKt.HelpScreen(modifier, navigator, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

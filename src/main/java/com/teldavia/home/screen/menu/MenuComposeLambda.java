package com.teldavia.home.screen.menu;

import androidx.compose.runtime.i_2;
import androidx.compose.ui.k;

import functions.ComposableLambda;

import kotlin.Unit;

import navigation.Navigator;

/**
 * Variant 0 redraws MenuScreen, any other value redraws InfoScreen, both with the captured
 * modifier and navigator.
 */
public final class MenuComposeLambda implements ComposableLambda {
    public final int variant;
    public final k modifier;
    public final Navigator navigator;
    public final int changed;
    
    public MenuComposeLambda(k modifier, Navigator navigator, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.navigator = navigator;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        i_2 composer = (i_2) composerObject;
        switch (variant) {
            case 0:
                {
                    // The captured changed flags always get bit 0 set before b_2.D; the incoming
                    // changedObject is ignored.
                    int changed = androidx.compose.runtime.b_2.D(this.changed | 1);
                    MenuComposables.MenuScreen(modifier, navigator, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.b_2.D(this.changed | 1);
                    MenuComposables.InfoScreen(modifier, navigator, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

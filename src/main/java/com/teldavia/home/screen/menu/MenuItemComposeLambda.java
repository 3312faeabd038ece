package com.teldavia.home.screen.menu;

import androidx.compose.runtime.i_2;
import androidx.compose.ui.k;

import functions.ActionCallback;
import functions.ComposableLambda;

import kotlin.Unit;

/**
 * Holds every MenuItem argument so the item recomposes with exactly the values it was built with.
 */
public final class MenuItemComposeLambda implements ComposableLambda {
    public final k modifier;
    public final int iconId;
    public final String title;
    public final long tint;
    public final String subtitle;
    public final ActionCallback onClick;
    public final int changed;
    public final int defaults;
    
    public MenuItemComposeLambda(k modifier, int iconId, String title, long tint, String subtitle, ActionCallback onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.title = title;
        this.tint = tint;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        i_2 composer = (i_2) composerObject;
        // Bit 0 is always set in the captured changed flags; defaults is passed through unchanged
        // and changedObject is ignored.
        int updatedChanged = androidx.compose.runtime.b_2.D(changed | 1);
        MenuComposables.MenuItem(this.modifier, iconId, title, this.tint, subtitle, this.onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}

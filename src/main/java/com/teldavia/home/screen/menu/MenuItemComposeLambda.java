/*
 * Stores the arguments of one menu row (modifier, icon id, title, tint, subtitle, click handler,
 * changed and default flags) and, when invoked with a Composer, redraws that row through
 * MenuScreenKt.MenuItemRow.
 */
package com.teldavia.home.screen.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MenuItemComposeLambda implements Function2 {
    public final Modifier modifier;
    public final int iconId;
    public final String title;
    public final long tint;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    
    public MenuItemComposeLambda(Modifier modifier, int iconId, String title, long tint, String subtitle, Function0 onClick, int changed, int defaults) {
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
        Composer composer = (Composer) composerObject;
        // Only the stored flags are used: bit 0 is set and the result goes through
        // updateChangedFlags, while the changed argument given to invoke is ignored; defaults is
        // passed on as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MenuScreenKt.MenuItemRow(this.modifier, iconId, title, this.tint, subtitle, this.onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}

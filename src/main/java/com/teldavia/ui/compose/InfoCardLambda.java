/*
 * Stores a modifier, padding, two strings and a highlighted flag, and replays
 * ImageComposables.RemoteImage with them when invoked with a Composer.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class InfoCardLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float padding;
    public final int changedFlags;
    public final String title;
    public final String description;
    public final boolean highlighted;
    /**
     * Passed unchanged as the last argument to RemoteImage.
     */
    public final int defaultFlags;

    public InfoCardLambda(androidx.compose.ui.Modifier modifier, float padding, String title, String description, boolean highlighted, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.padding = padding;
        this.title = title;
        this.description = description;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value goes through updateChangedFlags here. The stored changedFlags reaches
        // RemoteImage as an ordinary argument just before the composer.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24583);
        ImageComposables.RemoteImage(modifier, padding, title, description, highlighted, changedFlags, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures a modifier, a one-argument callback and a no-argument callback and, when invoked with
 * an i_2 composer, passes them to IntroComposables.IntroContent for variant 0 or to
 * ProfilePhotoSheets.PhotoSheet for any other variant.
 */
package com.teldavia.intro.screen;

import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.lambda.ProfilePhotoSheets;

public final class IntroSectionComposeLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function1 onBookNotice;
    public final Function0 onOpenDrawer;
    
    /**
     * The fourth int is dropped, so the flags each branch passes are constants rather than
     * anything the caller supplied.
     */
    public IntroSectionComposeLambda(Modifier modifier, Function1 onBookNotice, Function0 onOpenDrawer, int ignored, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onBookNotice = onBookNotice;
        this.onOpenDrawer = onOpenDrawer;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        i_2 composer = (i_2) composerObject;
        switch (variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.b_2.D(1);
                    IntroComposables.IntroContent(modifier, onBookNotice, this.onOpenDrawer, composer, changed);
                    break;
                }
            default:
                {
                    // This branch passes D(439) where variant 0 passes D(1); neither branch reads
                    // the changed argument given to invoke.
                    int changed = androidx.compose.runtime.b_2.D(439);
                    ProfilePhotoSheets.PhotoSheet(modifier, onBookNotice, this.onOpenDrawer, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one ContentComposable.PullToRefreshLayout call and replays that call
 * each time invoke is given a Composer, returning Unit so it fits Function2.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class ActionButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float elevation;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;

    public ActionButtonLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, float elevation, boolean enabled, kotlin.jvm.functions.Function2 content, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.elevation = elevation;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer. The next statement
        // casts the Integer only so that a wrong type or null throws at once; its value is
        // otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value goes through updateChangedFlags here instead of a stored flag field, so
        // the result is the same on every invoke.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(197047);
        ContentComposable.PullToRefreshLayout(modifier, onClick, elevation, enabled, content, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}

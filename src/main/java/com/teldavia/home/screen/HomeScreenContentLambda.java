/*
 * Composable wrapper that calls one of three screens with the captured modifier and navigator:
 * variant 0 gives HomeScreen, 1 AboutScreen, and any other value HelpScreen. The changed argument
 * is unboxed only as a null check, and each branch passes fixed flags instead of the caller's
 * value.
 */
package com.teldavia.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.teldavia.home.screen.menu.MenuScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.Navigator;

public final class HomeScreenContentLambda implements Function2 {
   // Selects which screen this lambda renders.
   public final int switching_field;
   public final Modifier $modifier;
   public final Navigator $navState;

   /**
    * The changed parameter is accepted but never stored, so it has no effect on rendering.
    */
   public HomeScreenContentLambda(Modifier modifier, Navigator navState, int changed, int variant) {
      this.switching_field = variant;
      this.$modifier = modifier;
      this.$navState = navState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.switching_field;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (variant) {
      case 0: {
         // updateChangedFlags receives 1 here but 7 in the other two branches, so the flags differ
         // by screen.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         HomeScreenKt.HomeScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      case 1: {
         int changed = RecomposeScopeImplKt.updateChangedFlags(7);
         MenuScreenKt.AboutScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      default: {
         int changed = RecomposeScopeImplKt.updateChangedFlags(7);
         MenuScreenKt.HelpScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}

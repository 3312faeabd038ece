package com.teldavia.home.screen;

import androidx.compose.ui.k;

import com.teldavia.home.screen.menu.MenuScreenKt;

import i8.n_2;

import kotlin.b0_2;

public final class HomeScreenContentLambda implements n_2 {
   // Selects which screen this lambda renders.
   public final int switching_field;
   public final k $modifier;
   public final s6.b_2 $navState;

   /**
    * changed is ignored; variant alone picks the screen.
    */
   public HomeScreenContentLambda(k modifier, s6.b_2 navState, int changed, int variant) {
      this.switching_field = variant;
      this.$modifier = modifier;
      this.$navState = navState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is only cast to Integer, so a non-Integer throws ClassCastException; its value
      // is not used.
      int variant = this.switching_field;
      androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
      ((Integer) changedArg).getClass();
      // 0 shows HomeScreen and 1 AboutScreen; any other value falls through to HelpScreen.
      switch (variant) {
      case 0: {
         int changed = androidx.compose.runtime.b_2.D(1);
         HomeScreenKt.HomeScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      case 1: {
         int changed = androidx.compose.runtime.b_2.D(7);
         MenuScreenKt.AboutScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      default: {
         int changed = androidx.compose.runtime.b_2.D(7);
         MenuScreenKt.HelpScreen(this.$modifier, this.$navState, composer, changed);
         break;
      }
      }
      return b0_2.a;
   }
}

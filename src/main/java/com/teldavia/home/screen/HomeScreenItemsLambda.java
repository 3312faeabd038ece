package com.teldavia.home.screen;

import i8.n_2;
import i8.o_2;

import java.util.List;

import kotlin.b0_2;

/**
 * Renders HomeNavigationBar with the captured items, selected index and click handler.
 */
public final class HomeScreenItemsLambda implements n_2 {
   public final int $$changed;
   public final o_2 $onItemClick;
   public final int $selectedIndex;
   public final List $items;

   public HomeScreenItemsLambda(List items, int selectedIndex, o_2 onItemClick, int changed) {
      this.$items = items;
      this.$selectedIndex = selectedIndex;
      this.$onItemClick = onItemClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
      ((Integer) changedArg).intValue();
      // Uses the captured $$changed with bit 0 set; the changedArg passed in is discarded.
      int changed = androidx.compose.runtime.b_2.D(this.$$changed | 1);
      HomeScreenKt.HomeNavigationBar(this.$items, this.$selectedIndex, this.$onItemClick, composer, changed);
      return b0_2.a;
   }
}

/*
 * Calls HomeNavigationBar with the items, selected index and click handler captured at
 * construction, and returns Unit. The composer comes from the caller, while the flags are derived
 * from the stored value and the incoming one is ignored.
 */
package com.teldavia.home.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeScreenItemsLambda implements Function2 {
   public final int $$changed;
   public final Function3 $onItemClick;
   public final int $selectedIndex;
   public final List $items;

   public HomeScreenItemsLambda(List items, int selectedIndex, Function3 onItemClick, int changed) {
      this.$items = items;
      this.$selectedIndex = selectedIndex;
      this.$onItemClick = onItemClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Sets bit 0 of the stored flags before the update, e.g. a stored 4 becomes 5.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      HomeScreenKt.HomeNavigationBar(this.$items, this.$selectedIndex, this.$onItemClick, composer, changed);
      return Unit.INSTANCE;
   }
}

/*
 * Click callback for one navigation bar item. Invoking it looks up an entry in the captured list,
 * passes that entry, the captured item and an int to a three-argument handler, then returns Unit.
 * All inputs are fixed at construction, so it reports the values captured when it was built.
 */
package com.teldavia.home.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import com.teldavia.home.navigation.HomeNavigationItem;

import kotlin.Unit;

public final class HomeNavigationItemAction implements Function0 {
   public final int $$changed;
   public final Function3 $onClick;
   public final int $index;
   public final List $items;
   public final HomeNavigationItem $item;

   public HomeNavigationItemAction(Function3 onClick, List items, int index, HomeNavigationItem item, int changed) {
      this.$onClick = onClick;
      this.$items = items;
      this.$index = index;
      this.$item = item;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke() {
      // Throws IndexOutOfBoundsException when $index is outside the list, e.g. index 3 on a
      // three-element list.
      Object selectedItem = this.$items.get(this.$index);
      // Boxed so the int can pass through the Object-typed Function3 parameter.
      Integer changed = this.$$changed;
      // When built by HomeScreenSectionLambda, $$changed holds the tapped item's index, so the
      // handler gets that value third.
      this.$onClick.invoke(selectedItem, this.$item, changed);
      return Unit.INSTANCE;
   }
}

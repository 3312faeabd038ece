/*
 * Renders one slot of a navigation bar item as a composable content lambda, with the same class
 * serving the icon slot and the label slot, chosen by switching_field at construction. Each branch
 * reads the incoming changed bitmask, asks the composer whether to run, and draws nothing when it
 * declines. The icon branch loads the item's drawable and passes the destination's route beside
 * it; the label branch loads the title string and draws it in the small caption style from
 * AppTypography.localTypography.
 */
package com.teldavia.home.screen;

import androidx.compose.material3.g6_2;
import androidx.compose.material3.z1_2;
import androidx.compose.runtime.j;

import com.teldavia.home.navigation.HomeNavigationItem;
import com.teldavia.ui.theme.AppTypography;
import com.teldavia.ui.theme.Typography;

import i8.n_2;

import kotlin.b0_2;

public final class HomeNavigationItemLambda implements n_2 {
   // 0 renders the item's icon, any other value renders its title.
   public final int switching_field;
   public final HomeNavigationItem $item;

   public HomeNavigationItemLambda(HomeNavigationItem item, int variant) {
      this.switching_field = variant;
      this.$item = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.switching_field) {
      case 0: {
         androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
         int changed = (Integer) changedArg;
         // shouldRun is false only when the low two bits are exactly 2: changed = 6 (binary 110)
         // gives false, changed = 7 gives true.
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         j composerImpl = (j) composer;
         // The body runs only when this call returns true; otherwise the else branch runs and
         // nothing is drawn.
         if (composerImpl.N(forceFlag, shouldRun)) {
            HomeNavigationItem item = this.$item;
            z1_2.a(a.b_2.C(item.getIcon(), composerImpl, 0), item.getDestination().getRoute(), null, 0L, composerImpl, 0, 12);
         } else {
            composerImpl.Q();
         }
         return b0_2.a;
      }
      default: {
         androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         j composerImpl = (j) composer;
         if (composerImpl.N(forceFlag, shouldRun)) {
            // Only the text and the caption style are supplied here; the other arguments are left
            // at zero, null or false.
            g6_2.b(androidx.media3.common.audio.c.J(composerImpl, this.$item.getTitle()), null, 0L, 0L, null, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.k(AppTypography.localTypography)).small.caption, composerImpl,
                  0, 0, 65534);
         } else {
            composerImpl.Q();
         }
         return b0_2.a;
      }
      }
   }
}

/*
 * Two composable content lambdas share one class, and the constructor used decides which one runs.
 * The first builds one navigation bar item. It marks the item selected when its index equals the
 * selected index, and it remembers a HomeNavigationItemAction as the click handler. The icon and
 * label slots come from HomeNavigationItemLambda, and the selected parts use the palette's
 * errorColor while the unselected parts use primary. The second passes an int, three strings and a
 * dismiss callback to ComposeComponents.InfoDialog. The fields are typed Object so both variants
 * can store their different values under the first variant's names.
 */
package com.teldavia.home.screen;

import androidx.compose.foundation.layout.t1_2;
import androidx.compose.material3.c3_2;
import androidx.compose.material3.d3;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.i0_2;
import androidx.compose.runtime.j;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.graphics.Color$Companion;
import androidx.compose.ui.graphics.u_2;

import com.teldavia.home.navigation.HomeNavigationItem;
import com.teldavia.ui.compose.ComposeComponents;
import com.teldavia.ui.theme.TeldaviaColorScheme;
import com.teldavia.ui.theme.TeldaviaPalette;

import i8.n_2;
import i8.o_2;

import java.util.List;

import kotlin.b0_2;

public final class HomeScreenSectionLambda implements n_2 {
   // 0 renders a navigation bar item, any other value renders the info dialog.
   public final int switching_field;
   /**
    * In variant 1, $modifier holds the dialog title, $onItemClick the message, $items the button
    * text and $item the dismiss callback.
    */
   public final Object $modifier;
   public final Object $onItemClick;
   /**
    * Variant 0 holds the selected tab's index here, and variant 1 holds the first int passed to
    * InfoDialog.
    */
   public final int $selectedIndex;
   public final Object $items;
   public final Object $item;
   /**
    * Variant 0 holds this item's own index here, which is compared with $selectedIndex; variant 1
    * holds the flags that feed InfoDialog.
    */
   public final int $$changed;

   /**
    * This constructor sets variant 0. The layout scope is stored in $modifier, and the item's
    * index arrives as changed.
    */
   public HomeScreenSectionLambda(t1_2 modifier, int selectedIndex, int changed, o_2 onItemClick, List items, HomeNavigationItem item) {
      this.switching_field = 0;
      this.$modifier = modifier;
      this.$selectedIndex = selectedIndex;
      this.$$changed = changed;
      this.$onItemClick = onItemClick;
      this.$items = items;
      this.$item = item;
   }

   /**
    * This constructor sets variant 1. Each parameter is named after the field it fills, so
    * modifier, onItemClick and items carry what invoke reads as title, message and button text.
    */
   public HomeScreenSectionLambda(int selectedIndex, String modifier, String onItemClick, String items, i8.a_2 item, int changed) {
      this.switching_field = 1;
      this.$selectedIndex = selectedIndex;
      this.$modifier = modifier;
      this.$onItemClick = onItemClick;
      this.$items = items;
      this.$item = item;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.switching_field) {
      case 0: {
         t1_2 scope = (t1_2) this.$modifier;
         o_2 onItemClick = (o_2) this.$onItemClick;
         List items = (List) this.$items;
         HomeNavigationItem item = (HomeNavigationItem) this.$item;
         androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
         int changed = (Integer) changedArg;
         // Defaults to false, so an item whose index differs from the selected one, or one that is
         // skipped, stays unselected.
         boolean selected = false;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         j composerImpl = (j) composer;
         if (composerImpl.N(forceFlag, shouldRun)) {
            int selectedIndex = this.$selectedIndex;
            int index = this.$$changed;
            // Only an exact match counts: with selectedIndex 1, only the item built with index 1
            // is drawn as selected.
            if (selectedIndex == index) {
               selected = true;
            }
            // The non-short-circuit | runs all five checks every pass, even after one has already
            // returned true.
            boolean invalid = composerImpl.g(onItemClick) | composerImpl.i(items) | composerImpl.e(index) | composerImpl.i(item) | composerImpl.e(selectedIndex);
            Object remembered = composerImpl.K();
            // A new action is built when any check returned true or the stored value is the
            // composer's empty marker; otherwise the stored action is reused.
            if (invalid || remembered == androidx.compose.runtime.i_2.a.getEmpty()) {
               // The tab being left (selectedIndex) goes in as the action's index and this item's
               // index as its changed value.
               remembered = new HomeNavigationItemAction(onItemClick, items, selectedIndex, item, index);
               composerImpl.h0(remembered);
            }
            i8.a_2 onClick = (i8.a_2) remembered;
            // The icon slot uses HomeNavigationItemLambda variant 0 and the label slot variant 1,
            // both bound to this same item.
            androidx.compose.runtime.internal.b_2 icon = androidx.compose.runtime.internal.c.e(-1787887751,
                  composerImpl, new HomeNavigationItemLambda(item, 0));
            androidx.compose.runtime.internal.b_2 label = androidx.compose.runtime.internal.c.e(1870200534,
                  composerImpl, new HomeNavigationItemLambda(item, 1));
            y_2 paletteLocal = TeldaviaPalette.paletteLocal;
            // Each color is read from TeldaviaPalette.paletteLocal. The selected icon and text
            // share errorColor, and the unselected icon and text share primary.
            long selectedIconColor = ((TeldaviaColorScheme) composerImpl.k(paletteLocal)).errorColor;
            long selectedTextColor = ((TeldaviaColorScheme) composerImpl.k(paletteLocal)).errorColor;
            long unselectedIconColor = ((TeldaviaColorScheme) composerImpl.k(paletteLocal)).primary;
            long unselectedTextColor = ((TeldaviaColorScheme) composerImpl.k(paletteLocal)).primary;
            Color$Companion colors = u_2.b;
            // The indicator is transparent, so it is kept as given. The two disabled colors are
            // unspecified, so they always resolve from the defaults below.
            long indicatorColor = colors.getTransparent_0d7_KjU();
            long disabledIconColor = colors.getUnspecified_0d7_KjU();
            long disabledTextColor = colors.getUnspecified_0d7_KjU();
            c3_2 defaults = androidx.compose.material3.d_2.x((h0_2) composerImpl.k(i0_2.a));
            // 16L is the packed unspecified color; such colors fall back to the defaults.
            long resolvedSelectedIcon = selectedIconColor == 16L ? defaults.a : selectedIconColor;
            long resolvedSelectedText = selectedTextColor == 16L ? defaults.b : selectedTextColor;
            // These lines test with != where their neighbours test with ==, but every line keeps
            // the given color unless it equals 16L.
            long resolvedIndicator = indicatorColor != 16L ? indicatorColor : defaults.c;
            long resolvedUnselectedIcon = unselectedIconColor == 16L ? defaults.d : unselectedIconColor;
            long resolvedUnselectedText = unselectedTextColor == 16L ? defaults.e : unselectedTextColor;
            long resolvedDisabledIcon = disabledIconColor != 16L ? disabledIconColor : defaults.f;
            long resolvedDisabledText = disabledTextColor != 16L ? disabledTextColor : defaults.g;
            // The seven resolved colors go in the order selected icon, selected text, indicator,
            // unselected icon, unselected text, disabled icon, disabled text, matching the
            // defaults' fields a to g.
            d3.b(scope, selected, onClick, icon, null, false, label, true,
                  new c3_2(resolvedSelectedIcon, resolvedSelectedText, resolvedIndicator, resolvedUnselectedIcon,
                        resolvedUnselectedText, resolvedDisabledIcon, resolvedDisabledText),
                  null, composerImpl, 14158848, 280);
         } else {
            composerImpl.Q();
         }
         return b0_2.a;
      }
      default: {
         // These casts assume the second constructor was used; any non-String in these slots
         // throws ClassCastException.
         String title = (String) this.$modifier;
         String message = (String) this.$onItemClick;
         String buttonText = (String) this.$items;
         i8.a_2 onDismiss = (i8.a_2) this.$item;
         androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
         ((Integer) changedArg).getClass();
         // Sets bit 0 of the stored flags before passing them on, e.g. a stored 0 becomes 1.
         int changed = androidx.compose.runtime.b_2.D(this.$$changed | 1);
         ComposeComponents.InfoDialog(this.$selectedIndex, title, message, buttonText, onDismiss, composer, changed);
         return b0_2.a;
      }
      }
   }
}

/*
 * Describes a bottom-bar tab as an immutable triple of destination, drawable resource ID and
 * string resource ID. The three predefined items are anonymous subclasses held in static final
 * fields, so they are created once at class initialization and every reader gets the same objects.
 * Nothing checks the arguments, so a null destination is stored as given.
 */
package com.teldavia.home.navigation;

import com.teldavia.navigation.domain.model.Destination;

public abstract class HomeNavigationItem {
   /**
    * Mirrors Destination.$stable, so both classes publish the same value.
    */
   public static final int $stable = Destination.$stable;
   private final Destination destination;
   /**
    * Icon and title are Android resource IDs, not drawables or text; callers must resolve them
    * before display.
    */
   private final int icon;
   private final int title;
   /** The bottom bar's three tabs, in bar order: Home, Transactions, Profile (the menu). */
   public static final HomeNavigationItem Home = new HomeNavigationItem(Destination.Home.Main.INSTANCE,
         com.teldavia.ui.R.drawable.ic_nav_bar_home, com.teldavia.strings.R.string.home_nav_bar_home_title) { };
   public static final HomeNavigationItem Transactions = new HomeNavigationItem(Destination.Home.Transactions.INSTANCE,
         com.teldavia.ui.R.drawable.ic_nav_bar_transaction, com.teldavia.strings.R.string.home_nav_bar_transactions_title) { };
   public static final HomeNavigationItem Profile = new HomeNavigationItem(Destination.Home.Profile.INSTANCE,
         com.teldavia.ui.R.drawable.ic_nav_bar_setting, com.teldavia.strings.R.string.home_nav_bar_menu_title) { };

   /**
    * The class is abstract, so this public constructor is reachable only from subclasses such as
    * the three anonymous ones above.
    */
   public HomeNavigationItem(Destination destination, int icon, int title) {
      this.destination = destination;
      this.icon = icon;
      this.title = title;
   }

   public final Destination getDestination() {
      return this.destination;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getTitle() {
      return this.title;
   }
}

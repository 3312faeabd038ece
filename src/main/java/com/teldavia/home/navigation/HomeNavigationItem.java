package com.teldavia.home.navigation;

import com.teldavia.navigation.domain.model.Destination;

/**
 * Pairs a destination with int icon and title values, all fixed at construction;
 * HomeNavigationItemLambda renders icon and title and passes the route alongside the icon.
 */
public abstract class HomeNavigationItem {
   public static final int $stable = Destination.$stable;
   private final Destination destination;
   private final int icon;
   private final int title;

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

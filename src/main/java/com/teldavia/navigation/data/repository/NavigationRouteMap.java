package com.teldavia.navigation.data.repository;

import androidx.navigation.NavHostController;
import java.util.LinkedHashMap;

public final class NavigationRouteMap {
    public final LinkedHashMap<Long, NavHostController> routes;

    public NavigationRouteMap() {
        // Each instance starts with its own empty map that keeps insertion order.
        this.routes = new LinkedHashMap();
    }

    /**
     * Registers a NavController under the id the navigator calls address (a later one under the same id replaces it).
     */
    public final void addNavigator(long id, NavHostController navController) {
        this.routes.put(id, navController);
    }
}

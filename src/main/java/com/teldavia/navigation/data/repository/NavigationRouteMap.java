package com.teldavia.navigation.data.repository;

import java.util.LinkedHashMap;

public final class NavigationRouteMap {
    public final LinkedHashMap routes;

    public NavigationRouteMap() {
        // Each instance starts with its own empty map that keeps insertion order.
        this.routes = new LinkedHashMap();
    }
}

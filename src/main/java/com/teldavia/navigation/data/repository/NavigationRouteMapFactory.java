/*
 * A Dagger Factory whose get builds a new, empty NavigationRouteMap on every call.
 */
package com.teldavia.navigation.data.repository;

import dagger.internal.Factory;

public final class NavigationRouteMapFactory implements Factory {

    @Override
    public final Object get() {
        return new NavigationRouteMap();
    }
}

/*
 * Holds one NavigationRouteMapFactory in a static final field, created when the class is first
 * initialized.
 */
package com.teldavia.navigation.data.repository;

final class DefaultNavigationRepository_Factory$InstanceHolder {
    private DefaultNavigationRepository_Factory$InstanceHolder() {
    }

    static final NavigationRouteMapFactory INSTANCE = new NavigationRouteMapFactory();
}

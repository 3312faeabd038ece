/*
 * Holds one shared DefaultActivityResolverFactory, built when this holder class is first
 * initialized; the private constructor blocks holder instances.
 */
package com.teldavia.android.resolver;

final class DefaultActivityResolver_Factory$InstanceHolder {

    static final DefaultActivityResolverFactory INSTANCE = new DefaultActivityResolverFactory();

    private DefaultActivityResolver_Factory$InstanceHolder() {
    }
}

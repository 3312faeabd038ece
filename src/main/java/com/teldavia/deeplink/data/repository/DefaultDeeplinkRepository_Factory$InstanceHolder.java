/*
 * Keeps one DeeplinkHolderFactory, created when this holder class is first initialized and shared
 * afterwards.
 */
package com.teldavia.deeplink.data.repository;

final class DefaultDeeplinkRepository_Factory$InstanceHolder {
    static final DeeplinkHolderFactory INSTANCE = new DeeplinkHolderFactory();

    private DefaultDeeplinkRepository_Factory$InstanceHolder() {
    }
}

/*
 * Factory whose get builds a new DeeplinkHolder on each call, so separate calls never share a
 * holder.
 */
package com.teldavia.deeplink.data.repository;

import dagger.internal.Factory;

public final class DeeplinkHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new DeeplinkHolder();
    }
}

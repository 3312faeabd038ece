/*
 * Dagger factory that returns a new DefaultActivityResolver on every get call and never reuses
 * one.
 */
package com.teldavia.android.resolver;

import dagger.internal.Factory;

public final class DefaultActivityResolverFactory implements Factory {
  @Override
  public final Object get() {
    return new DefaultActivityResolver();
  }
}

package com.teldavia.android.resolver;

import dagger.internal.c;

public final class DefaultActivityResolverFactory implements c {
  @Override
  public final Object get() {
    // Builds a new resolver on every call; nothing is cached here.
    return new DefaultActivityResolver();
  }
}

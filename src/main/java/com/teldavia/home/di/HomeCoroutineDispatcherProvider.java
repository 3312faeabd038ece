package com.teldavia.home.di;

import dagger.internal.c;
import dagger.internal.h_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.scheduling.b_2;

public final class HomeCoroutineDispatcherProvider implements c {
  @Override
  public final Object get() {
    // Always returns the same static k0_2.b object, never a new one.
    b_2 dispatcher = k0_2.b;
    h_2.c(dispatcher);
    return dispatcher;
  }
}

package com.teldavia.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class HomeCoroutineDispatcherProvider implements Factory {
  @Override
  public final Object get() {
    // Always returns the same Dispatchers.IO object, never a new one.
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}

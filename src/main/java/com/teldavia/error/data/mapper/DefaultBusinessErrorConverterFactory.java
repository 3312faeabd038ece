package com.teldavia.error.data.mapper;

import dagger.internal.c;

public final class DefaultBusinessErrorConverterFactory implements c {
  @Override
  public final Object get() {
    // Each get() call builds a new converter; none is reused.
    return new DefaultBusinessErrorConverter();
  }
}

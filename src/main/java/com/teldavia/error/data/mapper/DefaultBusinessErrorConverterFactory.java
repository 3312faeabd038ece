/*
 * Dagger factory whose get call returns a new DefaultBusinessErrorConverter on every call, with no
 * arguments.
 */
package com.teldavia.error.data.mapper;

import dagger.internal.Factory;

public final class DefaultBusinessErrorConverterFactory implements Factory {
  @Override
  public final Object get() {
    return new DefaultBusinessErrorConverter();
  }
}

/*
 * Keeps one HomeCoroutineDispatcherProvider in a static field, created once when the JVM first
 * initializes this class.
 */
package com.teldavia.home.di;

final class HomeHiltBindingModule_ProvideCoroutineDispatcherFactory$InstanceHolder {
  static final HomeCoroutineDispatcherProvider INSTANCE = new HomeCoroutineDispatcherProvider();

  private HomeHiltBindingModule_ProvideCoroutineDispatcherFactory$InstanceHolder() {}
}

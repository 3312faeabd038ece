/*
 * Dagger factory whose get call builds a new DeeplinkRouter on every call.
 */
package com.teldavia.deeplink.device.manager;

import dagger.internal.Factory;

public final class DeeplinkRouterFactory implements Factory {
  @Override
  public final Object get() {
    return new DeeplinkRouter();
  }
}

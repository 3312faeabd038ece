package com.teldavia.deeplink.device.manager;

import dagger.internal.c;

public final class DeeplinkRouterFactory implements c {
  @Override
  public final Object get() {
    return new DeeplinkRouter();
  }
}

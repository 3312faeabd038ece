/*
 * Keeps a single DeeplinkRouterFactory in a static field, created once when the JVM first
 * initializes this holder class.
 */
package com.teldavia.deeplink.device.manager;

final class DefaultDeeplinkManager_Factory$InstanceHolder {
  static final com.teldavia.deeplink.device.manager.DeeplinkRouterFactory INSTANCE = new com.teldavia.deeplink.device.manager.DeeplinkRouterFactory();

  /**
   * A private constructor means the holder is never instantiated.
   */
  private DefaultDeeplinkManager_Factory$InstanceHolder() {}
}

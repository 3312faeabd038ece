/*
 * Keeps a single static DefaultJavascriptBridgeAgentFactory, created during JVM class
 * initialization; the holder itself is never instantiated.
 */
package tr.com.welvavan.android.hybrid.core.agent;

final class DefaultJavascriptBridgeAgent_Factory$InstanceHolder {
  static final DefaultJavascriptBridgeAgentFactory INSTANCE = new DefaultJavascriptBridgeAgentFactory();

  private DefaultJavascriptBridgeAgent_Factory$InstanceHolder() {
  }
}

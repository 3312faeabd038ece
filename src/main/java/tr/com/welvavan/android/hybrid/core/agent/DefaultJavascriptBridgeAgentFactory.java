/*
 * Dagger factory that builds a new HybridWebAgent on every get call.
 */
package tr.com.welvavan.android.hybrid.core.agent;

public final class DefaultJavascriptBridgeAgentFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new HybridWebAgent();
  }
}

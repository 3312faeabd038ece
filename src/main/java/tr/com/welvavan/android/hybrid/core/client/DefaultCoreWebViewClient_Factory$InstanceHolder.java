/*
 * Holds the one static CoreWebViewClientFactory, created at class initialization; the holder class
 * itself cannot be instantiated.
 */
package tr.com.welvavan.android.hybrid.core.client;

final class DefaultCoreWebViewClient_Factory$InstanceHolder {
  static final CoreWebViewClientFactory INSTANCE = new CoreWebViewClientFactory();

  private DefaultCoreWebViewClient_Factory$InstanceHolder() {
  }
}

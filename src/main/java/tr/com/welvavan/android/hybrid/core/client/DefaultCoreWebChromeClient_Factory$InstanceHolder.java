/*
 * Holds the one static CoreWebChromeClientFactory, created at class initialization; the holder
 * class itself cannot be instantiated.
 */
package tr.com.welvavan.android.hybrid.core.client;

final class DefaultCoreWebChromeClient_Factory$InstanceHolder {
  static final CoreWebChromeClientFactory INSTANCE = new CoreWebChromeClientFactory();

  private DefaultCoreWebChromeClient_Factory$InstanceHolder() {
  }
}

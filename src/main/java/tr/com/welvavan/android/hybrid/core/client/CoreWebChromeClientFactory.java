/*
 * Dagger factory that returns a new CoreWebChromeClient, with its default field values, on each
 * get call.
 */
package tr.com.welvavan.android.hybrid.core.client;

public final class CoreWebChromeClientFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new CoreWebChromeClient();
  }
}

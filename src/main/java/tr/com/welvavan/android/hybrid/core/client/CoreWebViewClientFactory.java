/*
 * Dagger factory that returns a new CoreWebViewClient, host unset, on each get call.
 */
package tr.com.welvavan.android.hybrid.core.client;

public final class CoreWebViewClientFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new CoreWebViewClient();
  }
}

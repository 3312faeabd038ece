/*
 * Contract for a bridge method that a WebView can expose to JavaScript, taking an action and its
 * parameters as strings.
 */
package tr.com.welvavan.android.hybrid.core.agent;

import android.webkit.JavascriptInterface;

public interface JavascriptBridgeAgent {
  @JavascriptInterface
  public void DoAction(String action, String params);
}

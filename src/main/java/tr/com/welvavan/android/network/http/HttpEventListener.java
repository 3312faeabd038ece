/*
 * Marker interface for a disposable HTTP event listener. It adds no methods.
 */
package tr.com.welvavan.android.network.http;

import disposable.Disposable;

public interface HttpEventListener extends Disposable {
}

/*
 * Marker interface for a disposable API event listener. It adds no methods.
 */
package tr.com.welvavan.android.network.api;

import disposable.Disposable;

public interface ApiEventListener extends Disposable {
}

/*
 * Single-method callback that receives an error of any type as an Object.
 */
package tr.com.welvavan.android.network.http;

public interface ErrorCallback {
    void onError(Object error);
}

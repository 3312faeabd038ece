/*
 * Single-method callback that receives a response of any type as an Object.
 */
package tr.com.welvavan.android.network.http;

public interface ResponseCallback {
    void onResponse(Object response);
}

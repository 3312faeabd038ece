/*
 * Abstract ApiRequest base whose constructor passes null or zero for every superclass argument.
 */
package tr.com.welvavan.android.network.api;

public abstract class ApiResponseBase extends ApiRequest {
    protected ApiResponseBase() {
            super(null, null, null, null, null, null, null, null, null, null, 0, 0L, null, 0, null, null, null, null);
    }
}

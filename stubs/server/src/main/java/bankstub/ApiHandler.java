/*
 * Stand-in for the bank's API server (local tests only): one endpoint, that is one route + op_code.
 */
package bankstub;

import com.google.gson.JsonObject;

@FunctionalInterface
interface ApiHandler {
    /**
     * Returns the plain response payload (the server encrypts it). Throw ApiException for a
     * non-zero status_code, or HttpFailure for a bare HTTP status (e.g. 401).
     */
    JsonObject handle(ApiCall call) throws ApiException, HttpFailure;
}

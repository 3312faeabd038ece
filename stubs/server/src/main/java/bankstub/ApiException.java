/*
 * Stand-in for the bank's API server (local tests only): a reply with a non-zero status_code.
 */
package bankstub;

final class ApiException extends Exception {
    final int statusCode;

    ApiException(int statusCode, String statusMessage) {
        super(statusMessage);
        this.statusCode = statusCode;
    }
}

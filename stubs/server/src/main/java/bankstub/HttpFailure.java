/*
 * Stand-in for the bank's API server (local tests only): a reply with a bare HTTP status and no
 * envelope, e.g. 401, which the app's DefaultApiCall turns into ShowLockScreen.
 */
package bankstub;

final class HttpFailure extends Exception {
    final int httpStatus;

    HttpFailure(int httpStatus, String reason) {
        super(reason);
        this.httpStatus = httpStatus;
    }
}

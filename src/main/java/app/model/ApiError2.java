/*
 * Abstract base for API errors that holds a code and a message, both fixed at construction.
 */
package app.model;

public abstract class ApiError2 {
    public static final int $stable = 0;
    private final int errorCode;
    private final String errorMessage;

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * The message comes first and the code second, the reverse of the field order.
     */
    public ApiError2(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}

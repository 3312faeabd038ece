package app.parcelable;

/**
 * Thrown where a when or switch meets a case it does not handle, and by the startup initializer
 * around the failure that stopped it.
 */
public final class IllegalErrorException extends RuntimeException {

    public IllegalErrorException() {
        super();
    }

    public IllegalErrorException(Throwable cause) {
        super(cause);
    }
}

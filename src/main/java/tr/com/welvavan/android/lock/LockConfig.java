package tr.com.welvavan.android.lock;

public interface LockConfig extends LockManager {

    /**
     * Interface fields are implicitly public static final and are evaluated once, when the
     * interface is initialized.
     */
    int DEFAULT_CODE = defaultCode();

    static int defaultCode() {
        return 0;
    }

    boolean enabled = loadEnabled();

    // Always true; the companion constant is read but unused.
    static boolean loadEnabled() {
        String s = LockManager.KEY_PASSCODE_ERROR_CODE;
        return true;
    }

    /**
     * Whether the user turned the app lock on.
     */
    boolean isAppLockEnabled();
}

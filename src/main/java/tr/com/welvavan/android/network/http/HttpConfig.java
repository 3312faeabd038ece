package tr.com.welvavan.android.network.http;

public interface HttpConfig {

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
        String s = HttpFactory.CONTENT_TYPE_PLAIN;
        return true;
    }
}

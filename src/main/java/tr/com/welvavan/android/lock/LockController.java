/*
 * Declares two lock operations: clear, and available, which returns a boolean.
 */
package tr.com.welvavan.android.lock;

public interface LockController {

    public void clear();

    public boolean available();
}

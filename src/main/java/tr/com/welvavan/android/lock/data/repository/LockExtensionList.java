/*
 * Wraps one raw, initially empty ArrayList that callers read and fill directly.
 */
package tr.com.welvavan.android.lock.data.repository;

import java.util.ArrayList;

public final class LockExtensionList {

    public final ArrayList items = new ArrayList();
}

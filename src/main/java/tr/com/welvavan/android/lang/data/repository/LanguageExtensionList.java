/*
 * Wraps one raw, initially empty ArrayList that callers read and fill directly.
 */
package tr.com.welvavan.android.lang.data.repository;

import java.util.ArrayList;

public final class LanguageExtensionList {

    public final ArrayList items = new ArrayList();
}

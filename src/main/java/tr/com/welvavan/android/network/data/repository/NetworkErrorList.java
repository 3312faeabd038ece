/*
 * Has no fields, so no instance of it carries any state.
 */
package tr.com.welvavan.android.network.data.repository;

import java.util.ArrayList;

public final class NetworkErrorList {

    public NetworkErrorList() {
        new ArrayList();
    }
}

/*
 * Holds a static, non-final int resource identifier for server_client_id in a class that cannot be
 * instantiated from outside.
 */
package com.teldavia.registration;

public final class R$string {
    public static int server_client_id = 2131821009;

    private R$string() {
    }
}

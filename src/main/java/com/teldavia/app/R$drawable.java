/*
 * Holds the Android resource identifier for the launcher foreground drawable; the private
 * constructor blocks instances.
 */
package com.teldavia.app;

public final class R$drawable {
    private R$drawable() {
    }

    public static int ic_launcher_foreground = 2131230961;
}

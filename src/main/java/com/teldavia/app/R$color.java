/*
 * Holds the Android resource identifier for the launcher background color; the private constructor
 * blocks instances.
 */
package com.teldavia.app;

public final class R$color {
    private R$color() {
    }

    public static int ic_launcher_background = 2131099721;
}

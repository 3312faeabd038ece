/*
 * Holds the Android resource identifier for the raw language configuration file; the private
 * constructor blocks instances.
 */
package com.teldavia.app;

public final class R$raw {
    private R$raw() {
    }

    public static int language_config = 2131755010;
}

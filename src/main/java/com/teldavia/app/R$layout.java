/*
 * Holds the Android resource identifier for the sample activity layout; the private constructor
 * blocks instances.
 */
package com.teldavia.app;

public final class R$layout {
    private R$layout() {
    }

    public static int activity_sample = 2131558428;
}

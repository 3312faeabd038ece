/*
 * Android mipmap identifiers for the launcher icon in its plain, round, background and foreground
 * forms.
 */
package com.teldavia.app;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_background = 2131623937;
    public static int ic_launcher_foreground = 2131623938;
    public static int ic_launcher_round = 2131623939;
}

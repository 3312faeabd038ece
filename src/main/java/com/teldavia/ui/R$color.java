/*
 * Holds named int color ids as public static fields. The fields are not final, so each read gets
 * whatever value was last stored, and none can serve as a compile-time constant.
 */
package com.teldavia.ui;

public final class R$color {
    private R$color() {}

    public static int black = 2131099682;
    public static int ic_launcher_background = 2131099721;
    public static int primary_first_color = 2131099738;
    public static int purple_200 = 2131099745;
    public static int purple_500 = 2131099746;
    public static int purple_700 = 2131099747;
    public static int teal_200 = 2131099760;
    public static int teal_700 = 2131099761;
    public static int white = 2131099766;
}

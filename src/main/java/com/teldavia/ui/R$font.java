/*
 * Gives each of ten roboto_condensed font names an int id, in an unbroken run from 2131296256 to
 * 2131296265. The fields are public, static and not final.
 */
package com.teldavia.ui;

public final class R$font {
    private R$font() {}

    public static int roboto_condensed_bold = 2131296256;
    public static int roboto_condensed_bold_italic = 2131296257;
    public static int roboto_condensed_italic = 2131296258;
    public static int roboto_condensed_light = 2131296259;
    public static int roboto_condensed_light_italic = 2131296260;
    public static int roboto_condensed_medium = 2131296261;
    public static int roboto_condensed_medium_italic = 2131296262;
    public static int roboto_condensed_regular = 2131296263;
    public static int roboto_condensed_semi_bold = 2131296264;
    public static int roboto_condensed_semi_bold_italic = 2131296265;
}

/*
 * Two shared spacing values, made by h.g_2.a from 4 and 10.
 */
package com.teldavia.ui.theme;

public abstract class SpacingTokens {
    public static final h.f_2 spacingSmall = h.g_2.a(4);
    public static final h.f_2 spacingMedium = h.g_2.a(10);
}

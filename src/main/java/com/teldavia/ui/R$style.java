/*
 * Holds one int id, for Theme_TeldaVia, in a non-final static field.
 */
package com.teldavia.ui;

public final class R$style {
    private R$style() {}

    public static int Theme_TeldaVia = 2131886384;
}

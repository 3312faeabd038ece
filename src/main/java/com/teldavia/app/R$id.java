/*
 * Android view identifiers for a web view, a loading view, two request buttons and a text view,
 * used to look views up by ID.
 */
package com.teldavia.app;

public final class R$id {
    private R$id() {
    }

    public static int core_web_view = 2131361914;
    public static int loading_view = 2131362052;
    public static int request_button = 2131362093;
    public static int request_button_back = 2131362094;
    public static int textView = 2131362180;
}

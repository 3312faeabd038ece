/*
 * Android resource-ID holder with one drawable identifier stored as a non-final static int.
 */
package tr.com.welvavan.android.push;

public final class R$drawable {

    public static int ic_notification = 2131230976;

    private R$drawable() {
    }
}

package tr.com.welvavan.android.push;

/**
 * Android resource-ID holder for three string resources. The fields are non-final static ints, and
 * the private constructor blocks instantiation.
 */
public final class R$string {
    public static int teldavia_notification_channel_description = 2131820956;

    public static int teldavia_notification_channel_id = 2131820957;

    public static int teldavia_notification_channel_name = 2131820958;

    private R$string() {
    }
}

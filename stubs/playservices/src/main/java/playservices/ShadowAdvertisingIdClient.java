/*
 * Stand-in for Google Play services' advertising-id service on the Robolectric host, which has no
 * Play services. Not Google's code. The app reads the id through the real play-services-ads-identifier
 * client (AdvertisingIdClient.getAdvertisingIdInfo); under Robolectric this shadow answers in place of
 * the service the client would bind to. Like the service, it keeps one random id per device (here: per
 * application data, in its own preferences file) and reports limit-ad-tracking as off.
 * robolectric.properties installs it for every test and for the start command (AppStart).
 */
package playservices;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        SharedPreferences store = context.getApplicationContext()
                .getSharedPreferences("play_services_standin", Context.MODE_PRIVATE);
        String id = store.getString("advertising_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("advertising_id", id).commit();
        }
        return new AdvertisingIdClient.Info(id, false);
    }
}

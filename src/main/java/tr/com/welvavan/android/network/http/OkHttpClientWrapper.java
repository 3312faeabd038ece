/*
 * Wraps an OkHttpClient so it can be passed wherever an HttpConfig or an HttpFactory is expected.
 */
package tr.com.welvavan.android.network.http;

import okhttp3.OkHttpClient;

public final class OkHttpClientWrapper implements tr.com.welvavan.android.network.http.HttpConfig, HttpFactory {
    public final OkHttpClient client;

    public OkHttpClientWrapper(OkHttpClient client) {
        this.client = client;
    }
}

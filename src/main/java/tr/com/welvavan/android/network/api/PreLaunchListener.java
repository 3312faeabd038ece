/*
 * Callback invoked before a launch. It receives a delay as a long.
 */
package tr.com.welvavan.android.network.api;

public interface PreLaunchListener {
    void onPreLaunch(long delay);
}

/*
 * Callback with no arguments, invoked before a launch.
 */
package tr.com.welvavan.android.network.http;

public interface PreLaunchCallback {
    void onPreLaunch();
}

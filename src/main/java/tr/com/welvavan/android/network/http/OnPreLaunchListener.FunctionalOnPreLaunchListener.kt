/*
 * Wraps a no-argument lambda as a PreLaunchCallback, invoking it on each onPreLaunch.
 */
package tr.com.welvavan.android.network.http


internal class OnPreLaunchListener {
    class FunctionalOnPreLaunchListener(private val block: () -> Any?) :
        PreLaunchCallback {
        override fun onPreLaunch() {
            block.invoke()
        }
    }
}

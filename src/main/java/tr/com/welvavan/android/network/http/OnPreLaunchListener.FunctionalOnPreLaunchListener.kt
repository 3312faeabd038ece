package tr.com.welvavan.android.network.http

import functions.ActionCallback

internal class OnPreLaunchListener {
    /**
     * Adapts a no-argument callback to PreLaunchCallback with nothing added.
     */
    class FunctionalOnPreLaunchListener(private val block: ActionCallback) :
        PreLaunchCallback {
        override fun onPreLaunch() {
            block.invoke()
        }
    }
}

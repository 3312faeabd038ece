/*
 * Adapts a lambda to OnPreLaunchListener by handing uniqueTranId straight to it.
 */
package tr.com.welvavan.android.network.api

class FunctionalOnPreLaunchListener(private val block: (Long) -> Unit) : OnPreLaunchListener {
    override fun onPreLaunch(uniqueTranId: Long) {
        block(uniqueTranId)
    }
}

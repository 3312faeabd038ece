package tr.com.welvavan.android.network.api

/**
 * The name ApiFactory and FunctionalOnPreLaunchListener give PreLaunchListener.
 */
typealias OnPreLaunchListener = PreLaunchListener

package tr.com.welvavan.android.network.api

/**
 * The name the component, the API client and ServerTimeManager give ApiUrlManager.
 */
typealias ApiUrlState = ApiUrlManager

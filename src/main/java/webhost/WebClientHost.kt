package webhost

import tr.com.welvavan.android.hybrid.core.callback.HybridRequestsCallback

/**
 * The host the web view and chrome clients hold weakly: the callback of the screen showing the
 * web view.
 */
interface WebClientHost : HybridRequestsCallback

package callback

import tr.com.welvavan.android.hybrid.domain.usecase.HybridEnvServiceProcessor

/**
 * Implemented by the activity that shows a hybrid web view; it is the web clients' host.
 */
interface HybridActivityCallback : HybridEnvServiceProcessor

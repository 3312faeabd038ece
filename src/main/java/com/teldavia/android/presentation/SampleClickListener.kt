package com.teldavia.android.presentation

import android.view.View
import hybrid.HybridNavigator

/**
 * Click handler for the activity's buttons.
 *
 * [kind] selects the action:
 *   - [KIND_PAYMENT_BTN] — opens the platform page through the hybrid service and shows the
 *     loading overlay.
 *   - any other value — calls [SampleActivity.handleBack].
 */
internal class SampleClickListener(
    private val activity: SampleActivity,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * kind is fixed at construction, so each button needs its own listener.
     */
    override fun onClick(v: View) {
        when (kind) {
            KIND_PAYMENT_BTN -> {
                HybridNavigator.open(
                    activity.hybridService,
                    activity.webViewId,
                    SampleActivity.webAppUrl(),
                    null,
                )
                // The overlay is shown right after the page is requested. This listener never
                // hides it.
                activity.loadingView.visibility = View.VISIBLE
            }

            else -> activity.handleBack()
        }
    }

    companion object {
        internal const val KIND_PAYMENT_BTN = 0
        internal const val KIND_BACK = 1
    }
}

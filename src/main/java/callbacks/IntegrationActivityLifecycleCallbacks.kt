/*
 * Registered as the application's activity callbacks, it turns each activity's start and stop into
 * app-wide status changes through the two use cases. Create is never sent from here.
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import baseusecase.NotifyApplicationLifecycleChangedUseCase
import baseusecase.UpdateLifecycleStatusUseCase
import tr.com.welvavan.android.base.domain.model.LifecycleStatus

/**
 * Counts started activities: the first start brings the application to Foreground, the last stop
 * sends it to Background. Each change is stored, then sent to the lifecycle extensions.
 */
class IntegrationActivityLifecycleCallbacks(
    private val updateLifecycleStatusUseCase: UpdateLifecycleStatusUseCase,
    private val notifyApplicationLifecycleChangedUseCase: NotifyApplicationLifecycleChangedUseCase
) : Application.ActivityLifecycleCallbacks {

    /**
     * Example: A starts (0→1, Foreground), B starts (1→2, no change), A stops (2→1), B stops (1→0,
     * Background).
     */
    private var startedActivities = 0

    /**
     * The status is stored before extensions are told, so an extension that checks the foreground
     * use case inside start or stop already sees the new value.
     */
    private fun changeStatus(status: LifecycleStatus) {
        updateLifecycleStatusUseCase(status)
        notifyApplicationLifecycleChangedUseCase(status)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            changeStatus(LifecycleStatus.Foreground)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            changeStatus(LifecycleStatus.Background)
        }
    }

    /**
     * These callbacks are not needed for the count, so they are left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

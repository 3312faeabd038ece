package tr.com.welvavan.android.base.domain.model

/**
 * Status of the application as a whole: created, with an activity on screen, or with none.
 */
sealed class LifecycleStatus {

    object Create : LifecycleStatus()

    object Foreground : LifecycleStatus()

    object Background : LifecycleStatus()
}

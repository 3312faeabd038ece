package tr.com.welvavan.android.base.domain.extension

/**
 * A service told about application lifecycle changes: prepare on Create, start on Foreground and
 * stop on Background.
 */
interface LifecycleExtension {

    fun prepare()

    fun start()

    fun stop()
}

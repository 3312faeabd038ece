package tr.com.welvavan.android.base.data.repository

import tr.com.welvavan.android.base.domain.extension.LifecycleExtension

/**
 * The registered lifecycle extensions, in the order they were added.
 */
class LifecycleExtensionRepository {

    val items: MutableList<LifecycleExtension> = mutableListOf()
}

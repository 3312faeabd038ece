package app.viewpool

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.q2_2
import androidx.core.view.h_2
import androidx.customview.poolingcontainer.R

/** The tag under which the listener holder is stored on a view. */
val poolingListenerHolderTag =
	R.id.pooling_container_listener_holder_tag

/** The tag that marks a view as a pooling container. */
val isPoolingContainerTag =
	R.id.is_pooling_container_tag

/**
 * Retrieves the listener holder of this view. If it hasn't been set yet, creates one,
 * stores it as a tag and returns it.
 */
val View.holder: PoolingHolder
    get() {
        var holder =
            this.getTag(poolingListenerHolderTag)
                as PoolingHolder?
        if (holder == null) {
            holder = PoolingHolder()
            // Stored as a tag so every later read of holder on this view returns this same
            // instance instead of a fresh empty one.
            this.setTag(poolingListenerHolderTag, holder)
        }
        return holder
    }

fun View.disposeAllPooledCompositions() {
    for (view in h_2.c(this)) {
        val items = view.holder.pooledItems

        // iterate this downwards, from the last listener to the first
        for (index in items.indices.reversed()) {
            // Each pooled item must be a q2_2. Any other entry fails the cast with
            // ClassCastException and ends the loop early.
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.a((items[index] as q2_2).a)
        }
    }
}

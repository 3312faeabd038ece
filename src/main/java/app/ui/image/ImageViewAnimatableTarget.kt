/*
 * Shows image-loading results in an ImageView and runs any animatable drawable only while a
 * lifecycle owner is started. Placeholder, success and error callbacks all go through
 * showDrawable, which stops the outgoing animation, swaps the drawable and reapplies the started
 * flag to the new one. Lifecycle onStart and onStop flip that flag and reapply it to the current
 * drawable. Two targets are equal when they wrap the same view.
 */
package app.ui.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.transition.d_2

class ImageViewAnimatableTarget(
    @JvmField val view: ImageView,
) : ImageTarget, d_2, DefaultLifecycleObserver {

    @JvmField
    var started = false

    override val drawable: Drawable?
        get() = view.drawable

    override fun onSuccess(result: Drawable?) = showDrawable(result)

    override fun onError(error: Drawable?) = showDrawable(error)

    override fun onStart(placeholder: Drawable?) = showDrawable(placeholder)

    /**
     * This overload comes from the lifecycle observer; the one above takes the placeholder
     * drawable.
     */
    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    fun updateAnimation() {
        val drawable = view.drawable
        if (drawable !is Animatable) return
        if (started) drawable.start() else drawable.stop()
    }

    fun showDrawable(drawable: Drawable?) {
        // Stop the animation before resetting the drawable in case this view's
        // animatable drawable has changed. Else we might not be able to stop
        // the old drawable's animation.
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is ImageViewAnimatableTarget && view == other.view
        }
    }

    override fun hashCode(): Int = view.hashCode()
}

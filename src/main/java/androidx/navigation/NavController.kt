/*
 * Holds navigation state for one Context and hands back-stack work to an internal implementation
 * object. The init block registers a graph navigator and an activity navigator. The back-press
 * callback pops the stack through that same object. The companion popBackStack removes entries by
 * route and notifies listeners only when something was popped.
 */
package androidx.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.navigation.internal.NavContext
import androidx.navigation.internal.NavControllerImpl

public abstract class NavController(
    /**
     * The context that this `NavController` is created in.
     */
    public val context: Context
) {
    public var deepLinkHandled: Boolean = false

    /**
     * Property initializers and init run in textual order, so this must stay above the init block
     * that reads impl.navigatorProvider.
     */
    internal val impl = NavControllerImpl(this, NavControllerLambda(this, 0))
    internal val navContext: NavContext = NavContext(context)

    // First Activity found by unwrapping the context chain, if any
    public val activity: Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } as Activity?

    public val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            this@NavController.impl.popBackStack()
        }
    }
    public val enableOnBackPressedCallback: Boolean = true

    init {
        impl.navigatorProvider.addNavigator(NavGraphNavigator(impl.navigatorProvider))
        impl.navigatorProvider.addNavigator(ActivityNavigator(context))
        lazy(NavControllerLambda(this, 1))
    }

    public companion object {
        @JvmField
        public var deepLinkSaveState: Boolean = true

        @JvmStatic
        public fun popBackStack(navController: NavHostController, route: String, inclusive: Boolean) {
            val impl = navController.impl
            if (impl.popBackStackInternal(route, inclusive, false)) {
                impl.dispatchOnDestinationChanged()
            }
        }
    }
}

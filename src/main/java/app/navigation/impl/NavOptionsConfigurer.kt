/*
 * Builds the NavOptionsBuilder setup that NavigationDispatcher uses: it may pop the back stack,
 * then it sets the single-top and restore-state flags. Both context branches apply the same steps.
 */
package app.navigation.impl

import androidx.navigation.NavOptionsBuilder
import com.teldavia.navigation.domain.model.Destination

// context 区分用途：0 用于 navOptions，其他值用于 navigate，两者配置相同
class NavOptionsConfigurer(private val clearBackStack: Boolean, private val popUpTo: Destination?, private val launchSingleTop: Boolean, private val restoreSingleTop: Boolean, private val sessionStateCached: Boolean, private val context: Int):( NavOptionsBuilder) -> Unit {
    override fun invoke(ob: NavOptionsBuilder) {
        if(context==0)
        {
            // clearBackStack takes precedence, so a given popUpTo destination is ignored when it
            // is true; with neither set, nothing is popped.
            if (clearBackStack) {
                ob.popUpTo(0)
            } else if (popUpTo != null) {
                ob.popUpTo(popUpTo.route) {
                    // The popUpTo destination itself is removed too, and saveState decides whether
                    // the state of the popped entries is kept.
                    inclusive = true
                    saveState = sessionStateCached
                }
            }
            ob.launchSingleTop = launchSingleTop
            ob.restoreState = restoreSingleTop
        }
        else{
            if (clearBackStack) {
                ob.popUpTo(0)
            } else if (popUpTo != null) {
                ob.popUpTo(popUpTo.route) {
                    inclusive = true
                    saveState = sessionStateCached
                }
            }
            ob.launchSingleTop = launchSingleTop
            ob.restoreState = restoreSingleTop
        }

    }
}

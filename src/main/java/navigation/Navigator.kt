package navigation

import android.os.Bundle
import com.teldavia.navigation.domain.model.Destination

/**
 * Interface defining the navigation contract
 */
interface Navigator {
    /**
     * Navigates to a destination with optional parameters
     */
    fun navigate(
        id: Long,
        destination: Destination,
        subDestination: Destination? = null,
        singleTop: Boolean = false,
        saveState: Boolean = false,
        restoreState: Boolean = false,
        needLogin: Boolean = false,
        bundle: android.os.Bundle? = null,
        vararg args: String
    )
}

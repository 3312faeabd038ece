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
        graphId: Long,
        destination: Destination,
        popUpTo: Destination? = null,
        saveState: Boolean = false,
        singleTop: Boolean = false,
        restoreState: Boolean = false,
        clearBackStack: Boolean = false,
        bundle: android.os.Bundle? = null,
        vararg args: String
    )

    /**
     * Pops the top entry of the root graph's back stack
     */
    fun navigateBack()
}

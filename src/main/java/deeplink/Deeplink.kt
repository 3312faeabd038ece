/*
 * Describes a deep-link target and whether it requires login.
 */
package deeplink

import com.teldavia.navigation.domain.model.Destination

data class Deeplink @JvmOverloads constructor(
    val destination: Destination.Home.Main,
    val subDestination: Destination?,
    val args: List<String>? = null,
    val needLogin: Boolean = false
)

/*
 * Builds a factory whose single initializer creates NavControllerViewModel with its no-argument
 * constructor.
 */
package androidx.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory

public val NavControllerViewModelFactory:
ViewModelProvider.Factory = viewModelFactory {
    addInitializer(
        NavControllerViewModel::class
    ) { NavControllerViewModel() }
}

package app.savedstate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Looks up the platform's LocalSavedStateRegistryOwner via reflection. Falls back to a
 * local static one if the lookup fails, the getter carries the marker annotation, or
 * the result is not a [ProvidableCompositionLocal].
 */
object SavedStateLocalHolder {
    /**
     * Resolved once, when the object is first accessed, so every caller shares the same
     * CompositionLocal instance.
     */
    val savedStateRegistryOwnerLocal: ProvidableCompositionLocal<SavedStateRegistryOwner> =
        kotlin
            .runCatching {
                // A null class loader, a missing class or a missing method throws inside
                // runCatching and leads to the static fallback.
                val getter = checkNotNull(SavedStateLocalHolder::class.java.classLoader)
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner")
                val getterIsMarked =
                    getter.annotations.any { it is kotlin.d_2 }
                // A marked getter yields null, which also selects the fallback.
                if (getterIsMarked) {
                    null
                } else {
                    // A result that is not a ProvidableCompositionLocal becomes null through as?;
                    // the generic type itself is unchecked.
                    @Suppress("UNCHECKED_CAST")
                    getter.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner>
                }
            }.getOrNull()
            ?: staticCompositionLocalOf { error("No SavedStateRegistryOwner was provided") }
}

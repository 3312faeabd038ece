/*
 * Runs one of many small behaviours on a single untyped argument, chosen by the integer caseId
 * fixed at construction. Each branch of invoke casts p to the type that branch expects, so passing
 * the wrong type for the chosen case throws ClassCastException. The branches cover unwrapping a
 * Context, building navigation ViewModels, Compose fade and size transitions, reading SQLite
 * statements, checking sheet visibility and forwarding UI events to screen handlers. Any caseId
 * without a branch returns Unit.
 */
package androidx.navigation

import android.content.Context
import android.content.ContextWrapper
import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.sqlite.SQLiteStatement
import bradelor.BradeLorEvent
import com.teldavia.android.presentation.`ComposableSingletons$PushBottomSheetKt`
import com.teldavia.android.presentation.splash.`ComposableSingletons$SplashScreenKt`
import com.teldavia.cards.screen.bradelor.`ComposableSingletons$BradeLorScreenKt`
import com.teldavia.cards.screen.mycards.`ComposableSingletons$MyCardsScreenKt`
import com.teldavia.home.navigation.HomeDestination
import com.teldavia.home.screen.compose.`ComposableSingletons$ComposeComponnetKt`
import com.teldavia.home.screen.home.`ComposableSingletons$HomeScreenKt`
import com.teldavia.home.screen.menu.`ComposableSingletons$MenuScreenKt`
import home.HomeEvent
import kotlinx.serialization.KSerializer
import menu.MenuEvent
import mycards.MyCardsEvent
import splash.SplashEvent
import tr.com.welvavan.android.push.domain.model.PushMessageContract

/** Single-argument function whose behaviour is selected by [caseId]. */
class a_2(val caseId: Int) : (Any?) -> Any? {

    /**
     * The database argument is not stored; an instance built this way always runs case 10.
     */
    constructor(database: androidx.room.t_2) : this(10)

    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            // Unwraps only one level: an Activity, which is a ContextWrapper, yields its base
            // context, while a Context that is not a wrapper yields null.
            0 -> (p as Context).let { context ->
                if (context is ContextWrapper) context.getBaseContext() else null
            }
            // Behaves exactly like case 0.
            1 -> (p as Context).let { context ->
                if (context is ContextWrapper) context.getBaseContext() else null
            }
            2 -> NavControllerViewModel()
            3 -> NavDestination.Companion.a(p as NavDestination)
            4 -> NavGraph.Companion.a(p as NavDestination)
            // The SavedStateHandle is derived from the creation extras, so the ViewModel gets the
            // state tied to those extras.
            5 -> BackStackEntryIdViewModel((p as CreationExtras).createSavedStateHandle())
            // Together with case 8, this gives matching enter and exit fades that each last 700
            // ms.
            6 -> fadeIn(tween(700))
            7 -> {
                // The target entry's destination must be a ComposeNavigator.Destination, or the
                // cast below throws.
                val transition = p as androidx.compose.animation.g_2
                // First size transform produced along the destination hierarchy
                val sizeTransform = ((transition.targetState as NavBackStackEntry).destination as ComposeNavigator.Destination)
                    .hierarchy.firstNotNullOfOrNull { navDestination ->
                        when (navDestination) {
                            is ComposeNavigator.Destination -> {
                                // A destination without a size transform yields null, so the
                                // search moves on to its parent.
                                navDestination.`getSizeTransform$navigation_compose_release`()?.invoke(transition)
                            }
                            is ComposeNavGraphNavigator.ComposeNavGraph -> {
                                navDestination.`getSizeTransform$navigation_compose_release`()?.invoke(transition)
                            }
                            else -> {
                                // Destinations of other types never supply a transform and are
                                // skipped.
                                null
                            }
                        }
                    }
                // This is null when no destination in the hierarchy defines a size transform.
                sizeTransform
            }
            8 -> fadeOut(tween(700))
            9 -> (p as NavBackStackEntry).o
            10 -> throw NotImplementedError()
            // Advances by one row and returns whether a row is now available.
            11 -> (p as SQLiteStatement).step()
            12 -> {
                val statement = p as SQLiteStatement
                buildSet {
                    // Reads column 0 of each row. Duplicates collapse, so rows 3, 3, 5 give {3,
                    // 5}, and no rows give an empty set. toInt keeps only the low 32 bits, so
                    // 4294967297 becomes 1.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            13 -> {
                val serializers = p as List<*>
                // Only the first serializer is used, and an empty list throws
                // NoSuchElementException.
                androidx.savedstate.serialization.serializers.e_2(serializers.first() as KSerializer<*>)
            }
            14 -> `ComposableSingletons$PushBottomSheetKt`.handlePushMessage(p as PushMessageContract)
            // True for every sheet value except Hidden, so Expanded gives true.
            15 -> p as SheetValue != SheetValue.Hidden
            16 -> `ComposableSingletons$SplashScreenKt`.handleSplashEvent(p as SplashEvent)
            // Same check as case 15.
            17 -> p as SheetValue != SheetValue.Hidden
            18 -> `ComposableSingletons$BradeLorScreenKt`.handleBradeLorEvent(p as BradeLorEvent)
            19 -> `ComposableSingletons$MyCardsScreenKt`.handleMyCardsEvent(p as MyCardsEvent)
            20 -> `ComposableSingletons$ComposeComponnetKt`.handleStringInput(p as String)
            21 -> `ComposableSingletons$ComposeComponnetKt`.handleStringSelection(p as String)
            22 -> `ComposableSingletons$ComposeComponnetKt`.handleStringClick(p as String)
            23 -> `ComposableSingletons$HomeScreenKt`.handleNavigation(p as HomeDestination)
            24 -> `ComposableSingletons$HomeScreenKt`.handleHomeEvent(p as HomeEvent)
            25 -> Unit
            26 -> {
                (p as WebView).settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                // The settings are changed in place, and the branch returns Unit rather than the
                // settings.
                Unit
            }
            // Adds exactly four list items, all drawn by the same lambda from the home screen
            // singletons.
            27 -> {
                (p as LazyListScope).items(
                    4,
                    itemContent = `ComposableSingletons$HomeScreenKt`.INSTANCE.`getLambda$1899217899$home_release`()
                )
                Unit
            }
            // Forwards the menu event and returns whatever the handler returns.
            28 -> `ComposableSingletons$MenuScreenKt`.handleMenuEvent(p as MenuEvent)
            else -> Unit
        }
    }
}

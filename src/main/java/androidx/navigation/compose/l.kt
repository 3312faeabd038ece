/*
 * Implements a two-argument function whose behavior is fixed at construction by caseIndex and
 * chosen on each invoke call by a when over that index. Case 0 takes a navigation controller as
 * the second argument. It flattens the controller's navigator states, back stack, back stack id
 * map, saved back stack states and deep-link flag into one Bundle, or returns null when none of
 * them has anything to save. Case 3 makes one call with a composer and returns Unit. Every other
 * case casts both arguments and forwards them to one function of a singleton object, returning its
 * result.
 */
package androidx.navigation.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.core.os.bundleOf
import androidx.navigation.internal.f_2
import androidx.navigation.m_2
import androidx.navigation.x_2
import bundles.BundleWriter
import com.teldavia.android.presentation.`ComposableSingletons$PushBottomSheetKt`
import com.teldavia.android.presentation.splash.`ComposableSingletons$SplashScreenKt`
import com.teldavia.android.presentation.splash.`ComposableSingletons$UpdateBottomSheetKt`
import com.teldavia.cards.screen.bradelor.`ComposableSingletons$BradeLorScreenKt`
import com.teldavia.cards.screen.mycards.`ComposableSingletons$MyCardsScreenKt`
import com.teldavia.home.screen.compose.`ComposableSingletons$ComposeComponnetKt`
import com.teldavia.home.screen.home.`ComposableSingletons$HomeScreenKt`
import com.teldavia.home.screen.menu.`ComposableSingletons$AboutScreenKt`
import com.teldavia.transactions.screen.compose.`ComposableSingletons$TransactionCardsKt`
import io.sentry.config.a_2

// Several two-argument lambdas merged into one class; caseIndex selects the body.
class l : (Any?, Any?) -> Any? {
  /**
   * Read on every invoke and never changed after construction, so one instance always runs the
   * same branch; any value outside 0 to 28 falls to the else branch.
   */
  val caseIndex: Int

  constructor(marker: Byte, caseIndex: Int) {
    this.caseIndex = caseIndex
  }

  // Always selects case 3; the argument is not used.
  constructor(ignored: Int) {
    caseIndex = 3
  }

  /**
   * Case 0 does not use p1. Casts run before any call, so arguments of the wrong type for the
   * chosen case throw ClassCastException instead of reaching the target.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val navController: m_2 = p2 as x_2
        val impl = navController.b
        val backStackStates = impl.m
        val backQueue = impl.f
        val backStackMap = impl.l
        val navigatorNames = ArrayList<String>()
        val navigatorState = bundleOf()
        // Only navigators whose onSaveState returns non-null are recorded, and their names are
        // collected so the names list written below matches the keys put into navigatorState.
        for ((name, navigator) in impl.s.navigators) {
          val savedState = navigator.onSaveState()
          if (savedState != null) {
            navigatorNames.add(name)
            BundleWriter.putBundle(navigatorState, name, savedState)
          }
        }
        // saveState stays null until some section has data, and each later section creates it on
        // first need; with nothing to save the result is null rather than an empty Bundle.
        var saveState: Bundle?
        if (!navigatorNames.isEmpty()) {
          saveState = bundleOf()
          BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
          BundleWriter.putBundle(saveState, "android-support-nav:controller:navigatorState", navigatorState)
        } else {
          saveState = null
        }
        if (!backQueue.isEmpty()) {
          if (saveState == null) {
            saveState = bundleOf()
          }
          val backStack = ArrayList<Bundle>()
          for (entry in backQueue) {
            val destinationId = entry.f.id
            val entryState = f_2(entry, destinationId)
            val entryBundle = bundleOf()
            BundleWriter.putString(entryBundle, "nav-entry-state:id", entryState.a_3)
            entryBundle.putInt("nav-entry-state:destination-id", destinationId)
            // Missing arguments are replaced by an empty Bundle, so every entry bundle carries all
            // four nav-entry-state keys.
            var args = entryState.c_2
            if (args == null) {
              args = bundleOf()
            }
            BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
            BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", entryState.d)
            backStack.add(entryBundle)
          }
          // The list keeps the iteration order of backQueue, one bundle per entry.
          saveState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
        }
        if (!backStackMap.isEmpty()) {
          if (saveState == null) {
            saveState = bundleOf()
          }
          // Two parallel arrays are written, where position i of backStackDestIds pairs with
          // position i of backStackIds. For a map of 5 to "a" and 7 to null this writes [5, 7] and
          // ["a", ""]. The null id becomes an empty string so both arrays keep the same length.
          val backStackDestIds = IntArray(backStackMap.size)
          val backStackIds = ArrayList<String>()
          var index = 0
          for ((destinationId, id) in backStackMap) {
            backStackDestIds[index++] = destinationId
            backStackIds.add(id ?: "")
          }
          saveState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
          BundleWriter.putStringList(saveState, "android-support-nav:controller:backStackIds", backStackIds)
        }
        if (!backStackStates.isEmpty()) {
          if (saveState == null) {
            saveState = bundleOf()
          }
          val keys = ArrayList<String>()
          for ((id, backStackState) in backStackStates) {
            keys.add(id)
            val states = ArrayList<Bundle>()
            for (savedEntry in backStackState) {
              val entryState = savedEntry.a
              val entryBundle = bundleOf()
              BundleWriter.putString(entryBundle, "nav-entry-state:id", entryState.a_3)
              // Unlike the back queue loop, the destination id here comes from the saved entry
              // state itself rather than from a live entry's destination.
              entryBundle.putInt("nav-entry-state:destination-id", entryState.b)
              var args = entryState.c_2
              if (args == null) {
                args = bundleOf()
              }
              BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
              BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", entryState.d)
              states.add(entryBundle)
            }
            // Each id gets its own list under the prefixed key, and the ids are listed once the
            // loop ends. For ids x and y this writes keys ending in :x and :y plus a names list
            // [x, y], which is the only record of which prefixed keys exist.
            saveState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id, states)
          }
          BundleWriter.putStringList(saveState, "android-support-nav:controller:backStackStates", keys)
        }
        // Written only when the flag is true, so a false flag by itself never creates the Bundle.
        if (navController.e) {
          if (saveState == null) {
            saveState = bundleOf()
          }
          saveState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
        }
        saveState
      }
      // Cases 1, 2, 4 through 14, 16 through 28 and the else branch share one shape: p1 is cast to
      // Composer, p2 to Int, and the singleton function's result is returned unchanged.
      1 -> `ComposableSingletons$TransactionCardsKt`.partialTransactionCardListPreview(p1 as Composer, p2 as Int)
      2 -> `ComposableSingletons$TransactionCardsKt`.partialTransactionCardPreview(p1 as Composer, p2 as Int)
      3 -> {
        // p2 is ignored here, and the branch yields Unit whatever the call returns.
        a_2.I(p1 as Composer, b_2.D(1))
        Unit
      }
      4 -> `ComposableSingletons$PushBottomSheetKt`.partialDrawCloseIcon(p1 as Composer, p2 as Int)
      5 -> `ComposableSingletons$PushBottomSheetKt`.partialPushSheetPreview(p1 as Composer, p2 as Int)
      6 -> `ComposableSingletons$SplashScreenKt`.partialsplashScreenContent(p1 as Composer, p2 as Int)
      7 -> `ComposableSingletons$UpdateBottomSheetKt`.partialcloseIconContent(p1 as Composer, p2 as Int)
      8 -> `ComposableSingletons$UpdateBottomSheetKt`.partialbottomSheetContent(p1 as Composer, p2 as Int)
      9 -> `ComposableSingletons$BradeLorScreenKt`.partialchangeCardPinScreen(p1 as Composer, p2 as Int)
      10 -> `ComposableSingletons$BradeLorScreenKt`.partialchangeCardPinLockIcon(p1 as Composer, p2 as Int)
      11 -> `ComposableSingletons$MyCardsScreenKt`.partialMyCardsContent(p1 as Composer, p2 as Int)
      12 -> `ComposableSingletons$MyCardsScreenKt`.partialMyCardsItemContent(p1 as Composer, p2 as Int)
      13 -> `ComposableSingletons$MyCardsScreenKt`.partialMyCardsIconContent(p1 as Composer, p2 as Int)
      14 -> `ComposableSingletons$ComposeComponnetKt`.partialOperationFailedContent(p1 as Composer, p2 as Int)
      // The only branch that takes two Strings instead of a composer and an Int.
      15 -> `ComposableSingletons$ComposeComponnetKt`.partialignoreStringPair(p1 as String, p2 as String)
      16 -> `ComposableSingletons$ComposeComponnetKt`.partialEmailVerificationContentAlt(p1 as Composer, p2 as Int)
      17 -> `ComposableSingletons$ComposeComponnetKt`.partialEmailVerificationContent(p1 as Composer, p2 as Int)
      18 -> `ComposableSingletons$ComposeComponnetKt`.partialErrorMessageContent(p1 as Composer, p2 as Int)
      19 -> `ComposableSingletons$HomeScreenKt`.partialgetEyeDismissIconContent(p1 as Composer, p2 as Int)
      20 -> `ComposableSingletons$HomeScreenKt`.partialgetEyeIconContent(p1 as Composer, p2 as Int)
      21 -> `ComposableSingletons$HomeScreenKt`.partialgetScreenContent(p1 as Composer, p2 as Int)
      22 -> `ComposableSingletons$HomeScreenKt`.partialgetTopBarContent(p1 as Composer, p2 as Int)
      23 -> `ComposableSingletons$HomeScreenKt`.partialgetPlaceholderContent(p1 as Composer, p2 as Int)
      24 -> `ComposableSingletons$HomeScreenKt`.partialgetTokenExpiredContent(p1 as Composer, p2 as Int)
      25 -> `ComposableSingletons$HomeScreenKt`.partialgetPaddedContent(p1 as Composer, p2 as Int)
      26 -> `ComposableSingletons$AboutScreenKt`.partialrenderTelegramIcon(p1 as Composer, p2 as Int)
      27 -> `ComposableSingletons$AboutScreenKt`.partialrenderWhatsAppIcon(p1 as Composer, p2 as Int)
      28 -> `ComposableSingletons$AboutScreenKt`.partialrenderInstagramIcon(p1 as Composer, p2 as Int)
      else -> `ComposableSingletons$AboutScreenKt`.partialrenderLinkedInIcon(p1 as Composer, p2 as Int)
    }
  }
}

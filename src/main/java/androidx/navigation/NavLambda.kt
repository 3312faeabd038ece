/*
 * Runs one of many unrelated callbacks chosen by an integer kind: navigation options, Compose
 * effects and lists, media pickers, a database insert and an HTTP response handler. Each instance
 * captures two values, target and payload, and the invoke argument supplies a third; every branch
 * casts all three to the types it expects. A kind that does not match the captured types fails
 * with a ClassCastException at call time. Several branches post follow-up work to the main thread
 * through other callable objects built the same way.
 */
package androidx.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.ComposeNavLambda
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.sqlite.SQLiteConnection
import com.teldavia.android.presentation.HiddenStateHolder
import com.teldavia.android.presentation.MainActivity
import com.teldavia.android.presentation.PushBottomSheetState
import com.teldavia.android.presentation.splash.SplashLambda
import com.teldavia.home.navigation.HomeNavigationItem
import com.teldavia.home.navigation.NavDestinationContent
import com.teldavia.home.navigation.ProfileView
import com.teldavia.kyc.screen.compose.bottomsheet.ButtonSheetContent
import com.teldavia.kyc.screen.compose.bottomsheet.UploadGuideItem
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.transfer.screen.compose.componnent.TransferCardItem
import com.teldavia.user.data.datasource.local.dao.AppConfigDao
import appconfig.AppConfigEntity
import app.flow.HomeScreenUiState
import kotlin.jvm.internal.Ref
import okhttp3.Response
import org.json.JSONObject
import tr.com.welvavan.android.network.api.ApiErrorAction
import tr.com.welvavan.android.network.api.ApiResponse
import tr.com.welvavan.android.network.api.DefaultApiCall
import tr.com.welvavan.android.network.http.ErrorCallback
import tr.com.welvavan.android.network.http.ResponseCallback
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import app.transfer.state.TransferScreenUiState

/**
 * The return value depends on kind: usually Unit, but a Boolean for kind 15 and the insert result
 * for kind 11. Callers must know which kind they built.
 */
class NavLambda(val target: Any?, val kind: Int, val payload: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? = when (kind) {
        // Used as a NavOptionsBuilder block; it sets the animations and pops to the start
        // destination with saved state only when entering a different graph.
        0 -> {
            val destination = target as NavDestination
            val navController = payload as NavController
            val impl = navController.impl
            val navOptionsBuilder = v as NavOptionsBuilder
            navOptionsBuilder.anim { enter = 0; exit = 0; popEnter = -1; popExit = -1 }
            // hierarchy yields the target and all its ancestors, so the check passes when the
            // current destination's parent is none of them. Example: current parent is graph B and
            // the target is sibling graph A, whose hierarchy is A then root; B is absent, so
            // popUpTo is applied.
            if (destination is NavGraph &&
                destination.hierarchy.none { it == impl.currentDestination?.parent } &&
                NavController.deepLinkSaveState
            ) {
                // Changing graphs: pop up to the start destination and save its state
                navOptionsBuilder.popUpTo(impl.graph.findStartDestination().id) {
                    saveState = true
                }
            }
            Unit
        }

        // The value is read when the effect is disposed, not when it is created, so every entry
        // visible at that moment is marked as having completed its transition.
        1 -> {
            val visibleEntries = target as State<List<NavBackStackEntry>>
            val composeNavigator = payload as ComposeNavigator
            (v as DisposableEffectScope).onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // The observer is removed from the old owner before it is added to the new one, so it is
        // registered with only one lifecycle at a time; an unchanged owner is left alone.
        2 -> {
            val navController = target as NavHostController
            val lifecycleOwner = payload as LifecycleOwner
            val scope = v as DisposableEffectScope
            val impl = navController.impl
            val observer = impl.lifecycleObserver
            if (lifecycleOwner != impl.lifecycleOwner) {
                impl.lifecycleOwner?.lifecycle?.removeObserver(observer)
                impl.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
            }
            scope.onDispose { }
        }

        // Handles a chosen push message: when the message is flagged for it, its link is opened
        // with ACTION_VIEW, and a toast is shown if starting the activity throws.
        3 -> {
            val activity = target as MainActivity
            val hiddenStateHolder = payload as HiddenStateHolder
            val pushMessageContract = v as PushMessageContract
            pushMessageContract.callToAction?.let { callToAction ->
                if (pushMessageContract.shouldOpenInAppBrowser) {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callToAction)))
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Cannot open URL", Toast.LENGTH_SHORT).show()
                    }
                } else if (pushMessageContract.isValidDeepLink) {
                }
            }

            // Runs even when callToAction is null, so the sheet is hidden after every message.
            hiddenStateHolder.hiddenState.value = PushBottomSheetState.hidden
        }

        // The main route receives the push callback, and Cards, Transfer and Transactions receive
        // only the modifier; Profile renders ProfileView directly.
        4 -> {
            val onShowPushFromRootNavGraph = target as (Any?) -> Any?
            val modifier = payload as Modifier
            val navGraphBuilder = v as NavGraphBuilder
            navGraphBuilder.composable(
                Destination.Home.Main.route,
                content = NavDestinationContent(onShowPushFromRootNavGraph, 3)
            )
            //Home sub-screens
            navGraphBuilder.composable(
                Destination.Home.Cards.route,
                content = NavDestinationContent(modifier, 0)
            )
            navGraphBuilder.composable(
                Destination.Home.Transfer.route,
                content = NavDestinationContent(modifier, 1)
            )
            navGraphBuilder.composable(
                Destination.Home.Transactions.route,
                content = NavDestinationContent(modifier, 2)
            )
            navGraphBuilder.composable(Destination.Home.Profile.route) {
                ProfileView()
            }
        }

        5 -> {
            val list = target as List<HomeNavigationItem>
            val selectedIndexState = payload as MutableIntState
            // indexOf compares with equals and gives -1 for an item not in the list, and that -1
            // is then stored as the selection.
            val selectedTabIndex = list.indexOf(v as HomeNavigationItem)
            selectedIndexState.intValue = selectedTabIndex
        }

        6 -> {
            val launcher = target as ManagedActivityResultLauncher<Void?, *>

            val mutableState = payload as MutableState<Boolean>
            // True launches the contract with no input; false only sets the flag and leaves the
            // launcher untouched.
            if (v as Boolean) {
                launcher.launch()
            } else {
                mutableState.value = true
            }
            Unit
        }

        7 -> {
            val sheetContent = target as () -> Unit
            val modifier = payload as Modifier
            val lazyListScope = v as LazyListScope
            // Six guide items are emitted in the variant order 2, 3, 4, 5, 0, 1, followed by the
            // button row, so list order differs from numeric order.
            lazyListScope.item(content = UploadGuideItem(sheetContent, 2))
            lazyListScope.item(content = UploadGuideItem(sheetContent, 3))
            lazyListScope.item(content = UploadGuideItem(sheetContent, 4))
            lazyListScope.item(content = UploadGuideItem(sheetContent, 5))
            lazyListScope.item(content = UploadGuideItem(sheetContent, 0))
            lazyListScope.item(content = UploadGuideItem(sheetContent, 1))
            lazyListScope.item(content = ButtonSheetContent(modifier, sheetContent, 0))
        }

        8 -> {
            val uiState = target as TransferScreenUiState
            val selectedCardIndex = payload as MutableIntState
            val scope = v as LazyListScope

            // take(10) keeps at most ten cards and returns all of them when there are fewer. With
            // twelve cards, the indexes are 0 to 9, and a click stores its index so that only that
            // item compares equal to it.
            val items = uiState.userInfo.userCards.take(10)
            scope.itemsIndexed(items) { index, card ->
                TransferCardItem(
                    card = card,
                    isSelected = selectedCardIndex.intValue == index,
                    onClick = { selectedCardIndex.intValue = index }
                )
            }
            Unit
        }

        9 -> {
            val context = target as Context
            val onCall = payload as () -> Unit

            // A failure to start the dialer is only printed, and onCall runs afterwards either
            // way.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+10000000000")
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            onCall()
        }

        10 -> {
            val maxLength = target as Int?
            val onValueChange = payload as (String) -> Unit
            val newValue = v as String
            // The let block always yields Unit, even when it rejects a value, so the elvis branch
            // runs only when maxLength is null. With a limit of 4, "1234" is forwarded and "12345"
            // is never forwarded; values are dropped rather than truncated.
            maxLength?.let {
                if (newValue.length <= it) {
                    onValueChange(newValue)
                }
            } ?: onValueChange(newValue)
        }

        11 -> {
            val appConfigDao = target as AppConfigDao
            val appConfigEntity = payload as AppConfigEntity
            // Inserts the captured entity through the DAO's insert adapter on the connection
            // passed in, and returns the adapter's result.
            appConfigDao.insertAdapter.insertAndReturnId(v as SQLiteConnection, appConfigEntity)
        }

        12 -> {
            val photoUri = target as Uri?
            val takePicture = payload as ActivityResultLauncher<Uri>
            // Launches only when the argument is true and a target Uri exists; otherwise nothing
            // happens.
            if (v as Boolean && photoUri != null) {
                takePicture.launch(photoUri)
            }
            Unit
        }

        13 -> {
            val pickImage = target as ActivityResultLauncher<String>
            val pickVisualMedia = payload as ActivityResultLauncher<PickVisualMediaRequest>
            // TIRAMISU (API 33) and later use the visual media picker limited to images; older
            // versions use a launcher that takes a MIME type filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickVisualMedia.launch(
                    input = PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
                )
            } else {
                pickImage.launch(input = "image/*")
            }
            Unit
        }

        14 -> {
            val uiState = target as HomeScreenUiState
            val onRestartScanAutoValueCallback = payload as (String) -> Unit
            val code = v as String
            // Without a token the scanned code is dropped silently.
            if (uiState.token != null) {
                onRestartScanAutoValueCallback(code)
            }
            Unit
        }

        15 -> {
            // Drops only the first element equal to the captured one
            val removed = target as Ref.BooleanRef
            // The predicate returns false once, for the first element equal to payload, and true
            // for every element after it. With payload 3 over [3, 5, 3], the results are false,
            // true, true.
            if (!removed.element && v == payload) {
                removed.element = true
                false
            } else {
                true
            }
        }

        // Handles an HTTP response and posts the outcome. A non-2xx status posts an HTTP error. A
        // body that decrypts to non-empty content is parsed and routed by its status. Anything
        // else posts an encode error.
        16 -> {
            val defaultApiCall = target as DefaultApiCall
            val callback = payload as ResponseCallback
            val response = v as Response
            if (!response.isSuccessful) {
                val httpError = defaultApiCall.buildHttpError(response)
                defaultApiCall.postOnMainThread(ComposeNavLambda(httpError, 18, defaultApiCall))
            } else {
                // string() consumes the body, so it is kept in a variable and reused for the
                // envelope parse below.
                val body = response.body()?.string()
                var content: String? = null
                if (body != null) {
                    // Expects JSON with a string "payload" field. A failure here leaves content
                    // null, which is reported below as encode error variant 1.
                    try {
                        val payloadText = JSONObject(body).getString("payload")
                        content = defaultApiCall.cipher.decrypt(payloadText)
                    } catch (e: Exception) {
                        content = null
                    }
                }
                // A null body, a missing or non-string payload field, a decrypt exception and an
                // empty decrypted string all lead to the else branch and error variant 1.
                if (!content.isNullOrEmpty()) {
                    try {
                        // The envelope is parsed from the raw body and extraData from the
                        // decrypted content, so both must be valid JSON; any exception here posts
                        // error variant 0.
                        val apiResponse = ApiResponse.fromJson(body)
                        apiResponse.extraData = JSONObject(content)
                        // When host data is present, the URL manager is updated before the result
                        // is posted.
                        apiResponse.hostData?.let { hostData ->
                            defaultApiCall.urlManager.update(hostData)
                        }
                        // Status 0 is handed to the caller's callback; any other status is posted
                        // with the call object instead.
                        if (apiResponse.status != 0) {
                            defaultApiCall.postOnMainThread(ComposeNavLambda(defaultApiCall, 19, apiResponse))
                        } else {
                            defaultApiCall.postOnMainThread(ComposeNavLambda(callback, 20, apiResponse))
                        }
                    } catch (e: Exception) {
                        val encodeError = defaultApiCall.buildEncodeError()
                        defaultApiCall.postOnMainThread(ApiErrorAction(defaultApiCall, encodeError, 0))
                    } finally {
                        // Closes the response whether parsing succeeds or throws.
                        response.close()
                    }
                } else {
                    val encodeError = defaultApiCall.buildEncodeError()
                    defaultApiCall.postOnMainThread(ApiErrorAction(defaultApiCall, encodeError, 1))
                }
            }
            Unit
        }

        else -> {
            // Every kind not listed above lands here and is treated as a request failure: the
            // exception and the ErrorCallback are posted to the main thread together with the
            // call.
            val defaultApiCall = target as DefaultApiCall
            val callback = payload as ErrorCallback
            defaultApiCall.postOnMainThread(SplashLambda(v as Exception, 10, callback, defaultApiCall))
            Unit
        }
    }
}

/*
 * Runs one of five bodies chosen by kind, taking its inputs from the four captured values and the
 * invoke argument, each cast to the type that kind expects. Kind 0 flags and restores an entry
 * with nothing to dispatch. Kind 1 builds the root navigation graph. Kinds 2 and 3 fill lazy lists
 * with verification and transfer rows. Every other kind fills a JSON payload with contact details.
 * A captured value that does not match its kind's expected type makes invoke throw
 * ClassCastException.
 */
package androidx.navigation.internal

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import com.teldavia.kyc.screen.compose.bottomsheet.VerificationItemContent
import com.teldavia.kyc.screen.compose.bottomsheet.VerificationItemError
import com.teldavia.kyc.screen.compose.bottomsheet.VerificationItemLoading
import com.teldavia.android.navigation.rootGraph
import com.teldavia.transfer.screen.compose.TransferItemContent
import com.teldavia.transfer.screen.compose.TransferItemContent2
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref.BooleanRef
import navigation.Navigator
import org.json.JSONObject
import persist.PersistService
import app.kyc.KycScreenUiState
import tr.com.welvavan.android.auth.repository.AuthTokenRepository
import tr.com.welvavan.android.network.api.ServerRoute
import tr.com.welvavan.android.network.api.toJsonable
import tr.com.welvavan.api.network.JsonPayload

// Each kind is a separate lambda body sharing the four captured values.
class i_2(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(self: Any?) {
        when (kind) {
            0 -> {
                val persistedClearNavigatedTo = capturedFirst as BooleanRef
                val entryRestorer = capturedSecond as m_2
                val destination = capturedThird as NavDestination
                val restoredState = capturedFourth as Bundle
                val entry = self as NavBackStackEntry

                // The flag is a BooleanRef shared with the code that built this callback, so the
                // write is still visible there after invoke returns.
                persistedClearNavigatedTo.element = true
                // Unlike h_2, which passes the slice of pending entries, this path always
                // dispatches an empty list.
                entryRestorer.a(
                    destination,
                    restoredState,
                    entry,
                    emptyList()
                )
            }

            // The root graph: its routes are in NavigationHost.kt's rootGraph.
            1 -> {
                (self as NavGraphBuilder).rootGraph(
                    capturedFirst as AuthTokenRepository,
                    capturedSecond as PersistService,
                    capturedThird as Navigator,
                    capturedFourth as Modifier,
                )
            }

            2 -> {
                val uiState = capturedFirst as KycScreenUiState
                val itemModifier = capturedSecond as Modifier
                val onItemClick = capturedThird as () -> Unit
                val onItemValueChange = capturedFourth as (Any?) -> Unit
                val listScope = self as LazyListScope
                // The error check comes first, so a non-null verificationErrorInfo shows a single
                // error row even when bottomSheetLoading is also set. onItemClick is used only by
                // that error row.
                if (uiState.verificationErrorInfo != null) {
                    listScope.item {
                        VerificationItemError(
                            itemModifier,
                            uiState,
                            onItemClick
                        )
                    }
                } else {
                    if (uiState.bottomSheetLoading) {
                        // While loading, exactly five placeholder rows are shown, whatever the
                        // number of items that later arrive.
                        listScope.items(5) {
                            VerificationItemLoading()
                        }
                    } else {
                        val items = uiState.items
                        // Each element of uiState.items becomes one row, which reports value
                        // changes through onItemValueChange.
                        listScope.items(items) { item ->
                            VerificationItemContent(
                                item,
                                onItemValueChange
                            )
                        }
                    }
                }
            }

            3 -> {
                val debtTransfers = capturedFirst as EnumEntries<*>?
                val cardTransfers = capturedSecond as EnumEntries<*>?
                val onTransferClick = capturedThird as (Any?) -> Unit
                val onInternalTransferClick = capturedFourth as (Any?) -> Unit
                val lazyListScope = self as LazyListScope
                // A null list and an empty list both add no rows. Debt transfer rows are always
                // added before card transfer rows in the same list scope.
                if (debtTransfers != null) {
                    if (!debtTransfers.isEmpty()) {
                        // toList turns the enum entries into the List that items() accepts.
                        val items = debtTransfers.toList()
                        lazyListScope.items(items) { transfer ->
                            TransferItemContent(
                                transfer,
                                onTransferClick
                            )
                        }
                    }
                }
                if (cardTransfers != null) {
                    if (!cardTransfers.isEmpty()) {
                        val items = cardTransfers.toList()
                        // Card transfers use a different row composable and report clicks through
                        // onInternalTransferClick instead of onTransferClick.
                        lazyListScope.items(items) { transfer ->
                            TransferItemContent2(
                                transfer,
                                onInternalTransferClick
                            )
                        }
                    }
                }
            }
            else -> {
                // All four captured values must be strings; any other type throws at this cast.
                val token = capturedFirst as String
                val mobile = capturedSecond as String
                val nationalId = capturedThird as String
                val email = capturedFourth as String
                val json = self as JsonPayload
                // token holds the default server route; the token string itself is sent only
                // in the JSON body.
                json.token =
                    ServerRoute.DefaultRoute.route
                json.statusCode = 2019
                // The four strings are stored under the keys token, mobile, national_id and email.
                // The JSON object then goes through toJsonable before being assigned to converter.
                json.converter = JSONObject().also {
                    it.put("token", token)
                    it.put("mobile", mobile)
                    it.put("national_id", nationalId)
                    it.put("email", email)
                }.toJsonable()
            }
        }
    }
}

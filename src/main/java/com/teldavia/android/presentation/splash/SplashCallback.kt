/*
 * SplashCallback is a no-argument function object that runs one of eleven actions chosen by
 * `selector`: values 0 to 9 plus a fallback for any other value. The three untyped fields carry
 * each action's inputs and are cast only inside `invoke`, so a wrong type shows up as a
 * ClassCastException when the callback runs, not when it is built. The actions are: finishing an
 * activity on a forced update, toggling or changing a card's status, opening card details, filling
 * the KYC personal-details form, setting a mobile number, starting a transfer, closing a rating
 * dialog, resolving an error dialog, and turning a network exception into an error callback.
 * Branches share no state beyond the objects passed in.
 */
package com.teldavia.android.presentation.splash

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.IntState
import appmodel.Update
import app.card.dto.CardDto
import app.card.dto.CardStatus
import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.compose.componnent.PersonalDetailsState
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.transfer.screen.event.TransferScreenEvent
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.compose.error.ErrorConfiguration
import app.model.NetworkError
import app.model.SimpleTimestampedKey
import app.model.TimeoutError
import app.kyc.KycScreenUiState
import language.LocalizedStringService
import tr.com.welvavan.android.lang.R
import tr.com.welvavan.android.network.api.DefaultApiCall
import tr.com.welvavan.android.network.http.ErrorCallback
import tr.com.welvavan.android.network.http.HttpStreamException
import app.transfer.state.TransferScreenUiState
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// Runs one of several captured actions, chosen by [selector].
class SplashCallback(
    @JvmField val first: Any?,
    @JvmField val selector: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : () -> Unit {

    /**
     * Fixes selector 8 and stores `onDismiss` in `second` and `finishAction` in `third`, which is
     * the order branch 8 reads them back; swapping them would reverse the retry and dismiss
     * behaviour.
     */
    constructor(
        configuration: ErrorConfiguration,
        finishAction: () -> Unit,
        onDismiss: () -> Unit
    ) : this(configuration, 8, onDismiss, finishAction)

    override operator fun invoke() {
        when (selector) {
            0 -> {
                val update = first as Update?
                val activity = second as Activity?
                val action = third as () -> Unit
                // Only `force == true` finishes the activity; a null update or a false flag runs
                // `action` instead. A forced update with a null activity does nothing.
                if (update?.force == true) {
                    activity?.finish()
                } else
                    action()
            }

            1 -> {
                val cards = first as List<CardDto>
                val pagerState = second as PagerState
                val updateCardStatusCallback = third as (CardStatus, Any?) -> Unit
                // Toggles the card at index pagerState.currentPage: BLOCK becomes ACTIVE, and any other
                // status becomes BLOCK. An empty list or out-of-range index throws
                // IndexOutOfBoundsException.
                if (cards[pagerState.currentPage].cardStatus == CardStatus.BLOCK) {
                    updateCardStatusCallback(CardStatus.ACTIVE, cards[pagerState.currentPage].id)
                } else {
                    updateCardStatusCallback(CardStatus.BLOCK, cards[pagerState.currentPage].id)
                }
            }

            2 -> {
                val openCardDetailsCallback = first as (Any?) -> Unit
                val cards = second as List<CardDto>
                val pagerState = third as PagerState
                // `currentPage` indexes `cards` directly, so an empty list or an index past the
                // end throws IndexOutOfBoundsException.
                val cardId = cards[pagerState.currentPage].id
                openCardDetailsCallback(cardId)
            }

            3 -> {
                val onEvent = first as (Any?) -> Unit
                val currentCard = second as IntState
                val currentStatus = third as MutableState<*>
                val cardId = currentCard.intValue
                // The cast is to non-null `CardStatus`, so a null state value throws before any
                // event is sent.
                val status = currentStatus.value as CardStatus
                onEvent(MyCardsScreenEvent.ChangeCardStatus(cardId, status))

            }

            4 -> {
                val personalDetailsState = first as PersonalDetailsState
                val onEvent = second as (Any?) -> Unit
                val uiState = third as KycScreenUiState

                personalDetailsState.formData.apply {
                    // Prefix and number are joined with no separator, so a prefix "+90" and a
                    // number "5551234567" give "+905551234567".
                    mobile =
                        personalDetailsState.phonePrefix.value + personalDetailsState.fullPhone.value
                    firstName = personalDetailsState.firstName.value
                    lastName = personalDetailsState.lastName.value
                    nationalId = personalDetailsState.nationalId.value
                    val rawDate = personalDetailsState.birthDate.value
                    // Turns a dd/MM/yyyy string into a UTC ISO timestamp. The calendar uses the
                    // default time zone and is pinned to 12:00 before formatting in UTC. In UTC+3,
                    // "05/03/1990" gives "1990-03-05T09:00:00Z", and the day stays the same for
                    // any offset under 12 hours. Unparsable input throws ParseException inside the
                    // try, so `birthDate` becomes "". The default lenient parser rolls
                    // "32/01/1990" over to 1 February.
                    birthDate =
                        try {
                            val parser = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }

                            val parsedDate = parser.parse(rawDate)
                            val calendar = Calendar.getInstance(Locale.ROOT).apply {
                                if (parsedDate != null) time = parsedDate
                                set(Calendar.HOUR_OF_DAY, 12)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.SECOND, 0)
                            }

                            formatter.format(calendar.time)
                        } catch (_: Exception) {
                            ""
                        }
                }
                // The event carries `uiState.userProfile` and the HomeAddress step; the form
                // values written above go only into `formData`, in place.
                onEvent(
                    KycScreenEvent.UpdateProfile(
                        uiState.userProfile,
                        VerificationStep.HomeAddress
                    )
                )
            }

            5 -> {
                val updateMobileNumber = first as (Any?) -> Unit
                val countryCode = second as MutableState<*>
                val mobileNumber = third as MutableState<*>
                // Both values are cast to non-null String, so a null in either state throws
                // instead of being joined.
                updateMobileNumber((countryCode.value as String) + (mobileNumber.value as String))
            }

            6 -> {
                val onEvent = first as (Any?) -> Unit
                val uiState = second as TransferScreenUiState
                val saveContact = third as MutableState<*>

                // apply writes into uiState.transferDto itself, and that same object is sent.
                // A null saveContact value fails the cast.
                val updatedTransferDto = uiState.transferDto.apply {
                    this.saveContact = saveContact.value as Boolean
                }
                onEvent(TransferScreenEvent.Transfer(updatedTransferDto))
            }

            7 -> {
                val context = first as Context
                val showRatingDialog = second as MutableState<Boolean>
                val onDismiss = third as () -> Unit

                // The store is opened first, then the dialog flag is cleared, then `onDismiss`
                // runs, in that fixed order.
                ComposeComponents.openWhatsAppStore(context)
                showRatingDialog.value = false
                onDismiss()
            }

            8 -> {
                val configuration = first as ErrorConfiguration
                val finishAction = third as () -> Unit
                val onDismiss = second as () -> Unit

                // A retryable configuration runs `finishAction` (read from `third`), and anything
                // else runs `onDismiss` (read from `second`).
                if (configuration.retryAble) {
                    finishAction()
                } else {
                    onDismiss()
                }
            }

            9 -> {
                val configuration = first as ErrorConfiguration
                val activity = second as Activity?
                val finishAction = third as () -> Unit

                // With `finishOnDismiss` set and a null activity, nothing runs: `finishAction` is
                // skipped as well.
                if (configuration.finishOnDismiss) {
                    activity?.finish()
                } else {
                    finishAction()
                }
            }

            else -> {
                // This branch handles selector 10 and any value not matched above; `first` must be
                // an Exception.
                val e = first as Exception
                val onError = second as ErrorCallback
                val apiCall = third as DefaultApiCall
                // HttpStreamException is reported as a NetworkError without rotating the URL.
                // ConnectException and UnknownHostException rotate the URL and report a
                // SimpleTimestampedKey. Every other exception rotates the URL and reports a
                // TimeoutError that also carries the exception itself.
                when (e) {
                    is HttpStreamException -> {
                        onError.onError(
                            NetworkError(
                                (apiCall.resources as LocalizedStringService)
                                    .getLocalizedString(R.string.internet_connection_error),
                                apiCall.tranId
                            )
                        )
                    }

                    is ConnectException, is UnknownHostException -> {
                        // `rotateUrl` runs before `onError`, so whatever the callback does with
                        // `apiCall` happens after the rotation.
                        apiCall.rotateUrl()
                        onError.onError(
                            SimpleTimestampedKey(
                                (apiCall.resources as LocalizedStringService)
                                    .getLocalizedString(R.string.network_error_bad_request),
                                apiCall.tranId
                            )
                        )
                    }

                    else -> {
                        apiCall.rotateUrl()
                        onError.onError(
                            TimeoutError(
                                (apiCall.resources as LocalizedStringService)
                                    .getLocalizedString(R.string.network_error_timeout),
                                apiCall.tranId, e
                            )
                        )

                    }
                }
            }
        }
    }
}

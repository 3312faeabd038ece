/*
 * Parcelable card record with status, id, PAN and a mutable, nullable balance.
 */
package app.card.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardDto (
    val cardStatus: CardStatus,
    val id: Int,
    val pan: String,
    var balance: Double?,
): Parcelable

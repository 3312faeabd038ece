/*
 * Parcelable page of a user's cards with limit, offset and total count.
 */
package app.card.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCards (
    val cards: List<CardDto>,
    val limit: Int,
    val offset: Int,
    val totalCount: Int
): Parcelable

/*
 * Holds one transaction's amounts, status and texts; @Parcelize generates its Parcelable code, and
 * only source and balance may be null.
 */
package app.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDto(
    val amount: Double,
    val createdAt: String,
    val description: String,
    val fee: Double,
    val publicStatus: TransactionStatus,
    val txType: String,
    val source: String?,
    val balance: Double?,
) : Parcelable

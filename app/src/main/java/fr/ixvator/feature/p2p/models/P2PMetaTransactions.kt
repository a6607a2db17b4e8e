/*
 * Parcelable page of transaction details plus paging metadata, with flags computed once at
 * construction.
 */
package fr.ixvator.feature.p2p.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class P2PMetaTransactions(
    val offset: Int,
    val total: Int,
    val limit: Int,
    val transactionsDetails: List<PelroTixDetails>
) : Parcelable {
    val isEmpty = transactionsDetails.isEmpty()
    /**
     * Example: offset 20 with 10 items and total 30 gives false.
     */
    val hasMore = offset + transactionsDetails.size < total
}

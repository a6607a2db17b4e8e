package fr.ixvator.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class P2PMetaTransactions(
    val offset: Int,
    val total: Int,
    val limit: Int,
    val transactionsDetails: List<PelroTixDetails>,
) : Parcelable {

    /**
     * Derived from the list, so it is recomputed rather than written to the parcel.
     */
    @IgnoredOnParcel
    val isEmpty = transactionsDetails.isEmpty()

    /**
     * Assumes more elements can be fetched when the number of elements received in the
     * [transactionsDetails] corresponds to the requested [limit].
     */
    @IgnoredOnParcel
    val hasMore: Boolean = transactionsDetails.size == limit
}

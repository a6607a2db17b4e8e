package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where an ad stands in a peer-to-peer sale: no transaction, a transaction in progress, or sold.
 */
sealed class AdTransactionStatus : Parcelable {
    @Parcelize
    data object None : AdTransactionStatus()

    @Parcelize
    data object Pending : AdTransactionStatus()

    @Parcelize
    data object Sold : AdTransactionStatus()
}

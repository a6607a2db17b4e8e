/*
 * Holds an optional new total together with a transaction type.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

class P2PMyTransactionsListingUpdateEvent(
    val newTotal: Int?,
    val transactionType: Int
)

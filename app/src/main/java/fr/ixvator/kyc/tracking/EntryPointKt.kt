/*
 * Converts a Caller into the tracking EntryPoint for its origin.
 */
package fr.ixvator.kyc.tracking

import fr.ixvator.kyc.Caller

internal fun Caller.toEntryPoint() = when (this) {
    // A null result leaves entry_point null in the data layer.
    Caller.Home, Caller.Messaging -> null
    Caller.MyTransactions -> EntryPoint.Transaction
    Caller.MyAccount -> EntryPoint.MyAccount
    Caller.MyEWallet -> EntryPoint.EWallet
}

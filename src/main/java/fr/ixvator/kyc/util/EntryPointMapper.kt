package fr.ixvator.kyc.util

import com.fenlelia.libraries.kyc.tracking.EntryPoint

import fr.ixvator.kyc.Caller

/**
 * Maps each Caller to a tracking EntryPoint, or to null where none applies.
 */
internal fun Caller.toEntryPoint(): EntryPoint? {
    // Without an else branch, adding a Caller value fails to compile until it is mapped.
    return when (this) {
        Caller.Home, Caller.Messaging -> null
        Caller.MyTransactions -> EntryPoint.Transaction
        Caller.MyAccount -> EntryPoint.MyAccount
        Caller.MyEWallet -> EntryPoint.EWallet
    }
}

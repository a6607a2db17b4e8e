/*
 * Transaction-details failures: a network case, or an unknown case carrying its Throwable.
 */
package fr.ixvator.domains.p2ptransactions.models

sealed class TransactionDetailsError {

    object Network : TransactionDetailsError()

    data class Unknown(val throwable: Throwable) : TransactionDetailsError()
}

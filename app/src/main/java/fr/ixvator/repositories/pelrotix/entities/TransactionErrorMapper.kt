/*
 * Translates a network call failure into a transaction details error. I/O and timeout failures
 * become Network, while HTTP, parsing and unknown failures become Unknown carrying the failure's
 * throwable.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsError
import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Map ApiCallFailure to the matching transaction details error.
 */
internal fun ApiCallFailure.toTransactionDetailsError(): TransactionDetailsError {
    return when (this) {
        is ApiCallFailure.IO -> TransactionDetailsError.Network
        is ApiCallFailure.Timeout -> TransactionDetailsError.Network
        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown -> TransactionDetailsError.Unknown(throwable)
    }
}

/*
 * Turns a network call failure into a cancellation-reason error. HTTP failures are matched on
 * their status code, and non-HTTP failures become Generic, as do unlisted codes.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.purchase.errors.CancellationReasonError

internal fun ApiCallFailure.toCancellationReasonError(): CancellationReasonError {
    return if (this is ApiCallFailure.Http) {
        // For example, 409 gives InvalidFSMState, while 500 falls through to Generic.
        when (code) {
            400 -> CancellationReasonError.InvalidPurchaseId
            401 -> CancellationReasonError.InvalidAuthToken
            404 -> CancellationReasonError.PurchaseNotFound
            409 -> CancellationReasonError.InvalidFSMState
            503 -> CancellationReasonError.ServiceBroken
            else -> CancellationReasonError.Generic
        }
    } else {
        CancellationReasonError.Generic
    }
}

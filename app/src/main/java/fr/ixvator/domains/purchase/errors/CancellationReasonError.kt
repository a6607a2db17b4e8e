/*
 * Closed set of failure cases for cancellation-reason operations; because it is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package fr.ixvator.domains.purchase.errors

sealed class CancellationReasonError {
    data object PurchaseNotFound : CancellationReasonError()
    data object InvalidAuthToken : CancellationReasonError()
    data object InvalidPurchaseId : CancellationReasonError()
    data object InvalidFSMState : CancellationReasonError()
    data object ServiceBroken : CancellationReasonError()
    data object Generic : CancellationReasonError()
}

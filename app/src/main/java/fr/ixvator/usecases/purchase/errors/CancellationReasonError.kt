/*
 * Lists the fixed failure cases of cancelling a purchase as singleton objects, so a when over them
 * can be exhaustive.
 */
package fr.ixvator.usecases.purchase.errors

sealed class CancellationReasonError {
    object Generic : CancellationReasonError()

    object InvalidAuthToken : CancellationReasonError()

    object ServiceBroken : CancellationReasonError()

    object InvalidPurchaseId : CancellationReasonError()

    object PurchaseNotFound : CancellationReasonError()

    object InvalidFSMState : CancellationReasonError()
}
